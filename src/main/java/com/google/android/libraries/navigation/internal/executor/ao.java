package com.google.android.libraries.navigation.internal.executor;

public class ao {
}
