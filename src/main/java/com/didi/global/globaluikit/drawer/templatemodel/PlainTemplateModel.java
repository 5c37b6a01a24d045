/*
 * Template whose conversion adds nothing. convertOthers hands back the very model it receives, so
 * the result holds only what was already in that model.
 */
package com.didi.global.globaluikit.drawer.templatemodel;

import androidx.annotation.NonNull;

import com.didi.global.globaluikit.drawer.ButtonModel;
import com.didi.global.globaluikit.drawer.LEGODrawerModel;

/**
 * 不做额外转换的模版，直接返回传入的Model
 */
public class PlainTemplateModel extends DrawerTemplateModel {
    public PlainTemplateModel(@NonNull String text, @NonNull ButtonModel buttonModel) {
        super(text, buttonModel);
    }

    @Override
    protected LEGODrawerModel convertOthers(LEGODrawerModel model) {
        return model;
    }
}
