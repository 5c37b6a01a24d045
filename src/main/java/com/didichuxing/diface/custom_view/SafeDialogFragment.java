/*
 * DialogFragment whose show and dismiss both run on the main looper through one shared Handler.
 * Each call first removes every pending message on that handler, so only the latest request
 * survives: a show followed quickly by a dismiss produces only the dismiss. When a show runs, any
 * other DialogFragment registered under the same tag is dismissed, and this instance is then added
 * with commitAllowingStateLoss.
 */
package com.didichuxing.diface.custom_view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 修复了show对于已经存在的dialog无法展示到front的缺陷
 * 对于dismiss，默认是{@link #dismissAllowingStateLoss()}
 */
public class SafeDialogFragment extends DialogFragment {

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls show or
     * dismiss.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 不能使用show(FragmentTransaction, String)，应该使用该方法
     * 线程安全
     * @param manager 建议使用{@link androidx.fragment.app.FragmentActivity#getSupportFragmentManager()}，勿用getChildFragmentManager
     * @param tag
     */
    @Override
    public void show(@NonNull final FragmentManager manager, final String tag) {
        if (manager == null) {
            throw new IllegalArgumentException("manager is null");
        }
        if (TextUtils.isEmpty(tag)) {
        }
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A destroyed manager can no longer commit transactions, so the request is
                // dropped.
                if (!manager.isDestroyed()) {
                    Fragment fragment = manager.findFragmentByTag(tag);
                    // If this instance already owns the tag, nothing is added again.
                    if (fragment != SafeDialogFragment.this) {
                        if (fragment != null) {
                            if (fragment instanceof DialogFragment) {
                                ((DialogFragment) fragment).dismissAllowingStateLoss();
                            }
                        }
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.add(SafeDialogFragment.this, tag);
                        ft.commitAllowingStateLoss();
                    }
                }
            }
        });
    }

    /**
     * 线程安全
     */
    @Override
    public void dismissAllowingStateLoss() {
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SafeDialogFragment.super.dismissAllowingStateLoss();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 同dismissAllowingStateLoss
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }
}
