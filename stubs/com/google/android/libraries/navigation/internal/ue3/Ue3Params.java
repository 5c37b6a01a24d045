// Stand-in for the navigation library's UE3 logging parameters of a view (held only).
package com.google.android.libraries.navigation.internal.ue3;

public interface Ue3Params {
}
