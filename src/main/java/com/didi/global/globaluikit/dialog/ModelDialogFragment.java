/*
 * Dialog fragment whose content is built from a LEGORealUsedModel through DialogViewBuilder.
 * setModel must be called before the content view is created.
 */
package com.didi.global.globaluikit.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * 基于model创建dialog。参见{@link LEGORealUsedModel}
 * 使用{@link DialogViewBuilder}来创建View。
 */
public class ModelDialogFragment extends BaseDialogFragment {

    private LEGORealUsedModel model;

    public void setModel(LEGORealUsedModel model) {
        this.model = model;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Without a model, no content view is produced.
        if (model == null) {
            return null;
        }
        // A new builder is made on each call, so the layout is inflated again every time.
        return new DialogViewBuilder(getContext(), model).buildView();
    }
}
