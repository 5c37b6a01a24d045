/*
 * Alert dialog fragment built through a Builder. create makes the fragment, builds its controller
 * view right away with the builder's context, applies the collected AlertParams, then sets
 * cancelable and the dismiss and cancel listeners. When the fragment creates its view it returns
 * that prebuilt root, and on dismiss the root is detached from its parent. Show and dismiss calls
 * are guarded and wrapped so that failures are logged rather than thrown.
 */
package com.didi.rider.helmet.dialog.crude;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

public class HelmetAlertDialog extends BaseHelmetDialog {

    /**
     * Null when the fragment was not made through newInstance, for example when the framework
     * recreates it with the no-argument constructor.
     */
    protected HelmetAlertController controller;

    private OnCancelListener cancelListener;
    private OnDismissListener dismissListener;

    private Logger logger = LoggerFactory.getLogger("HelmetAlertDialog");

    public interface OnCancelListener {
        void onCancel(HelmetAlertDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(HelmetAlertDialog dialog);
    }

    public interface OnClickListener {
        void onClick(HelmetAlertDialog dialog, View which);
    }

    public static class Builder {

        public HelmetAlertController.AlertParams params;

        public Builder(@NonNull Context context) {
            this.params = new HelmetAlertController.AlertParams(context);
        }

        public Context getContext() {
            return params.mContext;
        }

        public Builder setCancelable(boolean cancelable) {
            params.mCancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            params.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            params.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setSupportMultilineTitle(boolean isSupportMultilineTitle) {
            params.isSupportMultilineTitle = isSupportMultilineTitle;
            return this;
        }

        public Builder setContentView(View contentView) {
            params.mCustomContentView = contentView;
            return this;
        }

        public Builder setIcon(int drawableId) {
            params.mIconId = drawableId;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence buttonText,
                                         HelmetAlertDialog.OnClickListener listener) {
            params.mPositiveButtonText = buttonText;
            params.mPositiveButtonListener = new ListenerAdapter(listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence buttonText,
                                         HelmetAlertDialog.OnClickListener listener) {
            params.mNegativeButtonText = buttonText;
            params.mNegativeButtonListener = new ListenerAdapter(listener);
            return this;
        }

        public Builder setNegativeButtonDefault() {
            params.mIsNegativeDefault = true;
            return this;
        }

        public Builder setPositiveButtonDefault() {
            params.mIsPositiveDefault = true;
            return this;
        }

        public HelmetAlertDialog create() {
            HelmetAlertDialog dialog = HelmetAlertDialog.newInstance(getContext());
            // Runs before the fragment is attached, so all views are filled before any show.
            params.apply(dialog, dialog.controller);
            dialog.setCancelable(params.mCancelable);
            dialog.setOnDismissListener(params.mOnDismissListener);
            dialog.setOnCancelListener(params.mOnCancelListener);

            return dialog;
        }

    }

    private static HelmetAlertDialog newInstance(@NonNull Context context) {
        HelmetAlertDialog fragment = new HelmetAlertDialog();
        fragment.initController(context);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Without a controller there is no content, so the dialog dismisses itself; posting defers
        // that until after the current view creation step.
        if (controller == null) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return null;
        }
        return controller.getRootView();
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, String tag) {
        try {
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            logger.error("show dialog error " + e.getMessage());
        }
    }

    /**
     * Bypasses the handler queue of BaseDialogFragment and commits on the given transaction
     * directly. Returns 0 without committing when the fragment is already added, visible or being
     * removed, or when the commit throws; otherwise it returns the id the framework gives.
     */
    @Override
    public int show(@NonNull FragmentTransaction transaction, String tag) {
        int show = 0;
        try {
            if (isAdded() || isVisible() || isRemoving()) {
                return show;
            }
            show = super.show(transaction, tag);
        } catch (Exception e) {
            logger.error("show dialog error" + e.getMessage());
        }
        return show;
    }

    @Override
    public void dismiss() {
        // No fragment manager means the fragment is not attached, so nothing is dismissed. The
        // call then goes through BaseDialogFragment, which reroutes to dismissAllowingStateLoss
        // and posts the real dismissal, so this catch only covers the synchronous part.
        if (getFragmentManager() != null) {
            try {
                super.dismiss();
            } catch (Exception e) {
                logger.error("dismiss dialog error" + e.getMessage());
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Detaching the root lets the same controller view be added to a new parent on a later
        // show, because a view that still has a parent cannot be added again.
        dismissInternal();
        if (dismissListener != null) {
            dismissListener.onDismiss(HelmetAlertDialog.this);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back-press or outside-touch cancellation reaches here only when the builder left
        // cancelable true.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(HelmetAlertDialog.this);
        }
    }

    /**
     * Turns a view click into an OnClickListener call that also carries the dialog. A null wrapped
     * listener makes clicks do nothing.
     */
    static class ListenerAdapter implements View.OnClickListener {
        private final HelmetAlertDialog.OnClickListener mListener;
        private HelmetAlertDialog mFragment;

        ListenerAdapter(HelmetAlertDialog.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public final void onClick(View v) {
            if (mListener != null) {
                mListener.onClick(mFragment, v);
            }
        }

        public void attachAlertDialogFragment(HelmetAlertDialog fragment) {
            this.mFragment = fragment;
        }
    }

    private void initController(Context context){
        // Uses the context passed to the Builder, since the fragment is not attached yet when this
        // runs.
        LayoutInflater inflater = LayoutInflater.from(context);
        controller = new HelmetAlertController(inflater, this);
    }

    private void dismissInternal(){
        if(getView() != null){
            ViewParent parent = getView().getParent();
            if(parent != null && parent instanceof ViewGroup){
                ((ViewGroup) parent).removeView(getView());
            }
        }
    }

    private void setOnDismissListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    private void setOnCancelListener(OnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
    }

}
