// Stand-in for the navigation library's pq.b (the thread runner factory), which is only held here.
package com.google.android.libraries.navigation.internal.pq;

public interface b {
}
