// Stand-in for the navigation library's counters: the bucket layout of a histogram (held; the stand-in's histograms
// count per power-of-two bucket).
package com.google.android.libraries.navigation.internal.counters;

public final class Buckets {
}
