package com.didi.rider.dialog.factory;

/**
 * Supplies RiderDialogStyle's defaults, all of them orange.
 */
final class DialogStyleDefaults {

    static RiderDialogStyle getDefault() {
        return RiderDialogStyle.ORANGE;
    }

    static String getButtonTextStyle() {
        return "BUTTON_TEXT_ORANGE";
    }

    static String getCheckBoxIconStyle() {
        return "CHECKBOX_ICON_ORANGE";
    }
}
