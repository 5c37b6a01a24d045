// Stand-in for the navigation library's shared code type: a value that carries a fixed number.
package com.google.android.libraries.navigation.internal.common;

public interface NumberedCode {
    int getNumber();
}
