/*
 * Checkbox label style, starting state and change listener; CommonDrawer shows it only when both
 * the label and the listener are set.
 */
package com.didi.global.globaluikit.drawer;

import com.didi.global.globaluikit.listener.CheckedChangeListener;

public class CheckboxModel {
    public LEGODrawerModel.WidgetModel model;
    public boolean checked;
    public CheckedChangeListener listener;
}
