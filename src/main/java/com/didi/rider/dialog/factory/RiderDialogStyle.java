/*
 * Pairs a main button style name with a ghost style name. It offers two preset pairs and static
 * defaults read once from DialogStyleDefaults.
 */
package com.didi.rider.dialog.factory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class RiderDialogStyle {
    public static final RiderDialogStyle ORANGE = new RiderDialogStyle("BUTTON_MAIN_ORANGE", "BUTTON_GHOST_ORANGE");
    public static final RiderDialogStyle DARK = new RiderDialogStyle("BUTTON_GRADIENT_DARK", "BUTTON_GHOST_DARK");

    /**
     * Static fields initialize in order, and DialogStyleDefaults.getDefault returns ORANGE, so
     * ORANGE must stay declared above this line or defaultStyle would be null.
     */
    private static RiderDialogStyle defaultStyle = DialogStyleDefaults.getDefault();
    private static String buttonTextStyle = DialogStyleDefaults.getButtonTextStyle();
    private static String checkBoxIconStyle = DialogStyleDefaults.getCheckBoxIconStyle();

    /**
     * The style annotations have SOURCE retention, so they document the expected strings but
     * nothing checks them at runtime.
     */
    @DialogButtonStyle private String buttonStyle;
    @DialogButtonStyle private String ghostStyle;

    public RiderDialogStyle(@DialogButtonStyle String style, @DialogButtonStyle String ghost) {
        buttonStyle = style;
        ghostStyle = ghost;
    }

    /**
     * Returns one shared instance; callers read its main or ghost style from it.
     */
    public static RiderDialogStyle getDefaultStyle() {
        return defaultStyle;
    }

    public static @DialogButtonStyle String getDefaultButtonStyle() {
        return defaultStyle.getButtonStyle();
    }

    public static @DialogButtonTextStyle String getDefaultButtonTextStyle() {
        return buttonTextStyle;
    }

    /**
     * Fixed grey text style, not read from DialogStyleDefaults.
     */
    public static @DialogButtonTextStyle String getGreyButtonTextStyle() { return "BUTTON_TEXT_GREY"; }

    public @DialogButtonStyle String getButtonStyle() {
        return buttonStyle;
    }

    public @DialogButtonStyle String getGhostStyle() {
        return ghostStyle;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface DialogButtonStyle {}

    @Retention(RetentionPolicy.SOURCE)
    @interface DialogButtonTextStyle {}

    @Retention(RetentionPolicy.SOURCE)
    @interface DialogCheckBoxIconStyle {}
}
