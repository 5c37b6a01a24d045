// Stand-in for the performance library's memory monitor (not in this tree), held only.
package com.google.android.libraries.navigation.internal.memory;

public class MemoryMonitor {
}
