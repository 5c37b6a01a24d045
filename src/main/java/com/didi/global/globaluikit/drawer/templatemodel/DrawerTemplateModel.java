/*
 * Template method: convert puts the shared title and primary button into a new LEGODrawerModel,
 * then hands it to the subclass's convertOthers, whose return value is the result.
 */
package com.didi.global.globaluikit.drawer.templatemodel;

import com.didi.global.globaluikit.drawer.ButtonModel;
import com.didi.global.globaluikit.drawer.LEGODrawerModel;

/**
 * A drawer made from a title and a main button; each template adds its own widgets.
 */
public abstract class DrawerTemplateModel {
    private final String title;
    private final ButtonModel primaryButton;

    protected DrawerTemplateModel(String title, ButtonModel primaryButton) {
        this.title = title;
        this.primaryButton = primaryButton;
    }

    protected abstract LEGODrawerModel convertOthers(LEGODrawerModel model);

    /** The drawer's model: the title, the main button, then what the template adds. */
    public LEGODrawerModel convert() {
        LEGODrawerModel model = new LEGODrawerModel();
        LEGODrawerModel.WidgetModel titleModel = new LEGODrawerModel.WidgetModel();
        titleModel.text = title;
        model.titleModel = titleModel;
        model.primaryButton = primaryButton;
        // The subclass may add to this model or return a different one; callers get whatever it
        // returns, so returning null gives null.
        return convertOthers(model);
    }
}
