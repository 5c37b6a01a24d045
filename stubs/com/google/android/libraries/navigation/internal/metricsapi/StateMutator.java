// Stand-in for the navigation library's metric state mutator (not in this tree), held only.
package com.google.android.libraries.navigation.internal.metricsapi;

public interface StateMutator {
}
