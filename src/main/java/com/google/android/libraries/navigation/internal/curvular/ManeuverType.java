package com.google.android.libraries.navigation.internal.curvular;

public interface ManeuverType {
}
