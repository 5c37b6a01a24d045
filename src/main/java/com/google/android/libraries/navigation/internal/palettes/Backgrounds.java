/*
 * Public static final constants that map each background role to an Android color resource through
 * ResourceRef.color. The private constructor prevents instances.
 */
package com.google.android.libraries.navigation.internal.palettes;

import com.google.android.libraries.navigation.R;
import com.google.android.libraries.navigation.internal.spec.DrawableSpec;
import com.google.android.libraries.navigation.internal.spec.ResourceRef;

/** Shared backgrounds: the surfaces and the button's normal and pressed fills. */
public final class Backgrounds {
    public static final DrawableSpec primaryBackground = ResourceRef.color(R.color.nav_background_primary);
    public static final DrawableSpec secondaryBackground = ResourceRef.color(R.color.nav_background_secondary);
    public static final DrawableSpec tertiaryBackground = ResourceRef.color(R.color.nav_background_tertiary);
    /**
     * Normal and pressed fills are separate resources, so the pressed look can be changed without
     * touching the resting one.
     */
    public static final DrawableSpec buttonNormal = ResourceRef.color(R.color.nav_button_normal);
    public static final DrawableSpec buttonPressed = ResourceRef.color(R.color.nav_button_pressed);

    private Backgrounds() {
    }
}
