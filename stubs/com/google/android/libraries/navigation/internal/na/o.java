// Stand-in for the navigation library's RPC request options (not in this tree): handed to a sender with a request, held only.
package com.google.android.libraries.navigation.internal.na;

public interface o {
}
