// Stand-in for the navigation library's supplier of enum maps (obfuscated mf.b).
package com.google.android.libraries.navigation.internal.mf;

import java.util.EnumMap;

public interface b {
    EnumMap a();
}
