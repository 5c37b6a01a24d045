/*
 * Turns a drawer template into a model that carries one checkbox. convertOthers wraps the text in
 * a WidgetModel and puts it in a CheckboxModel seeded with the current checked state. It also
 * installs a callback that first records each toggle on this template and then passes it on to the
 * stored listener, so isChecked reflects the last toggle once the drawer is in use.
 */
package com.didi.global.globaluikit.drawer.templatemodel;

import com.didi.global.globaluikit.listener.CheckedChangeListener;
import com.didi.global.globaluikit.drawer.CheckboxModel;
import com.didi.global.globaluikit.drawer.LEGODrawerModel;

/**
 * 带有Checkbox的模版
 */
public class CheckTemplateModel extends DrawerTemplateModel {

    private String text;

    private CheckedChangeListener listener;

    private boolean checked;

    private String getText() {
        return text;
    }

    private CheckedChangeListener getListener() {
        return listener;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected LEGODrawerModel convertOthers(LEGODrawerModel model) {
        LEGODrawerModel.WidgetModel textModel = new LEGODrawerModel.WidgetModel();
        textModel.text = getText();
        CheckboxModel checkboxModel = new CheckboxModel();
        checkboxModel.model = textModel;
        checkboxModel.checked = isChecked();
        checkboxModel.listener = new CheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Stored before forwarding, so an outer listener that reads isChecked during the
                // callback already sees the new value.
                CheckTemplateModel.this.checked = isChecked;
                CheckedChangeListener outer = getListener();
                // With no listener set, the toggle is only recorded here.
                if (outer != null) {
                    outer.onCheckedChanged(isChecked);
                }
            }
        };
        model.checkboxModel = checkboxModel;
        return model;
    }

    protected CheckTemplateModel() {
        super(null, null);
    }

}
