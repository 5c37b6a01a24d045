/*
 * Runs every show and dismiss of a dialog fragment later on the main thread, committing with state
 * loss allowed. Each request first clears all pending callbacks on the shared handler, so only the
 * last show or dismiss issued before the main loop runs takes effect.
 */
package com.didi.rider.helmet.dialog.crude;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Shared by show and dismiss; clearing it with a null token drops pending requests of both
     * kinds.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        if (tag == null) {
            tag = "helmet_base_dialog";
        }

        final String finalTag = tag;
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> showInternal(manager, finalTag));
    }

    private void showInternal(@NonNull FragmentManager manager, String tag) {
        if (manager.isDestroyed()) {
            return;
        }

        // A different dialog fragment under the same tag is dismissed first, so two dialogs never
        // stack under one tag; finding this instance means it is already added.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == this) {
            return;
        } else if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        handler.removeCallbacksAndMessages(null);
        handler.post(this::dismissInternal);
    }

    private void dismissInternal() {
        try {
            // Errors are printed rather than thrown, since this runs in a posted callback where no
            // caller could catch them.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void dismiss() {
        // Routes plain dismiss through the posted, state-loss path as well.
        dismissAllowingStateLoss();
    }
}
