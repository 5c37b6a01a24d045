/*
 * Dialog fragment that posts show and dismiss to the main looper and commits while allowing state
 * loss, so neither call throws after the host's state is saved. show does not add this instance
 * again when it already holds the tag, and it dismisses any other dialog fragment under that tag
 * first. dismiss and dismissAllowingStateLoss share the same deferred path.
 */
package com.didi.global.globaluikit.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class SafeDialogFragment extends DialogFragment {

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void show(final FragmentManager manager, String tag) {
        // A null or empty tag falls back to one shared default, so untagged dialogs replace each
        // other.
        final String finalTag = TextUtils.isEmpty(tag) ? "__didi_dialog" : tag;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked inside the posted task because the manager can be destroyed before the
                // task runs.
                if (manager == null || manager.isDestroyed()) {
                    return;
                }
                Fragment dialogFragment = manager.findFragmentByTag(finalTag);
                if (dialogFragment == SafeDialogFragment.this) {
                    //如果已经存在自己，不再加入
                    return;
                }
                if (dialogFragment != null && dialogFragment instanceof DialogFragment) {
                    ((DialogFragment) dialogFragment).dismissAllowingStateLoss();
                }
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(SafeDialogFragment.this, finalTag);
                transaction.commitAllowingStateLoss();
            }
        });
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Clearing all pending callbacks cancels a queued show, so a show followed by a dismiss
        // before the queue runs never adds the fragment.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Any exception from the parent dismissal is caught and only printed.
                try {
                    SafeDialogFragment.super.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }
}
