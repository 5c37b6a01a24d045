package com.google.android.libraries.navigation.internal.linestyle;

/** The queue a render request goes to. */
public enum QueueKind {
}
