/*
 * Checkbox row data: label plus checked-state listener; CommonDrawer needs both.
 */
package com.didi.global.globalgenerickit.drawer;

import com.didi.global.globalgenerickit.common.CheckListener;

/**
 * CheckBox model
 */
public class CheckBoxModel {

    public GGKDrawerModel.WidgetModel title;
    public CheckListener checkListener;
}
