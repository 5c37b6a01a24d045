/*
 * Supplies one prepared View as the whole dialog content, handing back the held customView from
 * createContentView with no inflation of its own.
 */
package com.didi.global.globaluikit.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * 直接使用一个View作为dialog的全部显示内容。
 */
public class CustomViewDialogFragment extends BaseDialogFragment {

    private View customView;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return customView;
    }
}
