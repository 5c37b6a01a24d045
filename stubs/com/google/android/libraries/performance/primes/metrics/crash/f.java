// Stand-in for the performance library's crash monitor (not in this tree), held only.
package com.google.android.libraries.performance.primes.metrics.crash;

public class f {
}
