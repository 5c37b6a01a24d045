// Stand-in for the navigation library's RPC request headers (not in this tree): handed to a sender with a request, held only.
package com.google.android.libraries.navigation.internal.nj;

public final class ab {
}
