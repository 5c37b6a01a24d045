// Stand-in for the navigation library's gh.p (a line shader's state), which is not in this tree.
package com.google.android.libraries.navigation.internal.gh;

public class p {
}
