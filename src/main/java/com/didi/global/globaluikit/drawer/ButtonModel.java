/*
 * Pairs a button's text style with the click listener CommonDrawer dispatches to.
 */
package com.didi.global.globaluikit.drawer;

import com.didi.global.globaluikit.listener.AntiShakeClickListener;

public class ButtonModel {
    public LEGODrawerModel.WidgetModel model;
    public AntiShakeClickListener listener;
}
