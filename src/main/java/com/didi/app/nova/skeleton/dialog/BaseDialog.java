/*
 * Adapts Dialog's hooks to simpler ones: showing maps to onResume, hiding to onPause and
 * destroying to onDismiss.
 */
package com.didi.app.nova.skeleton.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * The dialog type that pages and helpers pass around. A dialog either overrides the Dialog
 * callbacks, or builds its view in createView and hears onResume, onPause and onDismiss.
 */
public abstract class BaseDialog extends Dialog {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return createView(inflater, container);
    }

    @NonNull
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Reached only when a subclass overrides neither onCreateView nor createView, so such a
        // dialog fails as soon as it is shown.
        throw new UnsupportedOperationException(getClass().getName() + " builds no view");
    }

    @Override
    public void onShow() {
        onResume();
    }

    @Override
    public void onHide() {
        onPause();
    }

    @Override
    public void onDestroy() {
        // DialogInstrument hides a dialog before it destroys it, so a dismissed dialog sees
        // onPause and then onDismiss.
        onDismiss();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDismiss() {
    }
}
