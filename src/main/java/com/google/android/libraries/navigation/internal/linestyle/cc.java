package com.google.android.libraries.navigation.internal.linestyle;

public class cc {
}
