// Stand-in for the navigation library's em.n (the label flags that a feature's flag check is given), which is not in this tree.
package com.google.android.libraries.navigation.internal.em;

public interface n {
}
