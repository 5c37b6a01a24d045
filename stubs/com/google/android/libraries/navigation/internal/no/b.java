// Stand-in for the navigation library's no.b, the runner of route requests, which is not in this tree (held only).
package com.google.android.libraries.navigation.internal.no;

public interface b {
}
