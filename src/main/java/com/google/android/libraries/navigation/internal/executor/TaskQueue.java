package com.google.android.libraries.navigation.internal.executor;

/** The queue of tasks that a task registry holds. */
public class TaskQueue {
}
