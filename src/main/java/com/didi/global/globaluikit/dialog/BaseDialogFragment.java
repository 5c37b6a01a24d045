/*
 * Fragment base whose view comes from createContentView and whose lifetime is paired with
 * DialogManager: it is pushed in onCreate and popped in onDestroy.
 */
package com.didi.global.globaluikit.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * A dialog whose content the subclass builds; while it lives it is the top of the DialogManager's
 * stack, so the dialog under it turns transparent.
 */
public abstract class BaseDialogFragment extends SafeDialogFragment {

    protected abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogManager.getInstance().push(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    @Override
    public void onDestroy() {
        // Pops before super.onDestroy, mirroring the push after super.onCreate; pop takes no
        // argument, so pushes and pops must stay balanced and in order.
        DialogManager.getInstance().pop();
        super.onDestroy();
    }
}
