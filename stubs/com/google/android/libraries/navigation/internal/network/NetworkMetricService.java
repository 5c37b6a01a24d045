// Stand-in for the performance library's network metric service (not in this tree), held only.
package com.google.android.libraries.navigation.internal.network;

public class NetworkMetricService {
}
