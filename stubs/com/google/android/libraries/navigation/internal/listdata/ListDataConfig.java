// Stand-in for the performance library's ListDataConfig (not in this tree): a feature's configuration, held only.
package com.google.android.libraries.navigation.internal.listdata;

public final class ListDataConfig {
}
