// Stand-in for the navigation library's metric keys (not in this tree): e, the notification status store's load result.
package com.google.android.libraries.navigation.internal.px;

public enum ac {
    e
}
