// Stand-in for the performance library's metric service (not in this tree): a monitor that the library starts, held only.
package com.google.android.libraries.navigation.internal.xa;

public interface m {
}
