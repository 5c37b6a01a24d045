/*
 * Edit row data; CommonDrawer shows the row only when both fields are set.
 */
package com.didi.global.globalgenerickit.drawer;

import com.didi.global.globalgenerickit.common.TextChangeListener;

public class EditInputModel {

    public GGKDrawerModel.EditModel edit;
    /**
     * 输入框内容变化回调
     */
    public TextChangeListener textListener;
}
