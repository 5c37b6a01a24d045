package com.google.android.libraries.navigation.internal.rendering;

public class SegmentUniformNames {
}
