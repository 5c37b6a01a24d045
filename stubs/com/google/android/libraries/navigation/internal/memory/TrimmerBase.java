// Stand-in for the performance library's memory trimmer (not in this tree), held only.
package com.google.android.libraries.navigation.internal.memory;

public class TrimmerBase {
}
