// Stand-in for the performance library's CPU monitor (not in this tree), held only.
package com.google.android.libraries.navigation.internal.cpu;

public class CpuMonitor {
}
