/*
 * Builds a drawer model with one checkbox, as the plain checkbox template does, and also sets
 * okButtonOnly on the result. The text goes into a WidgetModel inside a CheckboxModel seeded with
 * the current checked state. The attached callback saves each toggle on this template before
 * passing it to the listener, if one is set.
 */
package com.didi.global.globaluikit.drawer.templatemodel;

import com.didi.global.globaluikit.listener.CheckedChangeListener;
import com.didi.global.globaluikit.drawer.CheckboxModel;
import com.didi.global.globaluikit.drawer.LEGODrawerModel;

/**
 * CheckTemplateModel 的变种
 * 额外打开 okButtonOnly 标记
 */
public class FlaggedCheckTemplateModel extends DrawerTemplateModel {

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
                // Saved first so a listener that calls isChecked inside the callback already sees
                // the new state.
                FlaggedCheckTemplateModel.this.checked = isChecked;
                if (getListener() != null) {
                    getListener().onCheckedChanged(isChecked);
                }
            }
        };
        model.checkboxModel = checkboxModel;
        // Assigned unconditionally, so the returned model carries true here whatever value the
        // incoming model held.
        model.okButtonOnly = true;
        return model;
    }

    protected FlaggedCheckTemplateModel() {
        super(null, null);
    }
}
