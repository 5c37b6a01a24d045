// Stand-in for the navigation library's notifications.aa, which is not in this tree.
package com.google.android.libraries.navigation.internal.notifications;

public class aa {
}
