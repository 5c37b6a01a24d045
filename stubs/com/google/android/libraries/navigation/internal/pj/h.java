// Stand-in for the navigation library's view controller manager (obfuscated pj.h), which owns view controllers.
package com.google.android.libraries.navigation.internal.pj;

public interface h {
}
