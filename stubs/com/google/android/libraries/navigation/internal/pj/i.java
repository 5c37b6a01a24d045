// Stand-in for the navigation library's view controller mapper (obfuscated pj.i): maps one value to another.
package com.google.android.libraries.navigation.internal.pj;

public interface i {
    Object a(Object value);
}
