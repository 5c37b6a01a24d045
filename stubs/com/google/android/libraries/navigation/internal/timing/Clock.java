// Stand-in for the navigation library's timing.Clock, which is not in this tree: held only.
package com.google.android.libraries.navigation.internal.timing;

public interface Clock {
}
