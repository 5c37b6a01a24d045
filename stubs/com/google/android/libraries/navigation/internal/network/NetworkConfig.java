// Stand-in for the performance library's network monitoring configuration (not in this tree), held only.
package com.google.android.libraries.navigation.internal.network;

public class NetworkConfig {
}
