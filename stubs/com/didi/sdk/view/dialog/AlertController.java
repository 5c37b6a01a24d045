// Stand-in for the maker's UI kit alert controller (maker's code, not available): the icon kinds.
package com.didi.sdk.view.dialog;

public final class AlertController {

    public enum IconType {
        INFO
    }
}
