// Stand-in for the navigation library's gesture kinds that callers name.
package com.google.android.libraries.navigation.internal.gesture;

public enum GestureType {
    LAST_FINGER_UP
}
