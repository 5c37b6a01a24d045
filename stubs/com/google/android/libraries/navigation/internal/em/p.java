// Stand-in for the navigation library's em.p (the navigation UI), which is only held here.
package com.google.android.libraries.navigation.internal.em;

public interface p {
}
