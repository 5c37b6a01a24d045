/*
 * Builder for the model of a number-protection dialog: an icon, content text, cancel text, a
 * cancelable flag and two sub-action buttons. Each setter writes straight into one
 * CustomerDialogModel instance and returns the builder for chaining. build and getModel both
 * return that same instance, so a setter called after build still changes the model already handed
 * out.
 */
package com.didi.rider.data.phoneprotection.dialog;

import android.widget.ImageView;

/**
 * Collects the icon, text and the two actions of a GlobalNumProtectDialog into its model.
 */
public class DialogBuilder {

    /**
     * Created once per builder, so one builder yields a single shared model.
     */
    private final CustomerDialogModel model = new CustomerDialogModel();

    public DialogBuilder setSubAction1(DialogButton button) {
        model.mSubAction1 = button;
        return this;
    }

    public DialogBuilder setSubAction2(DialogButton button) {
        model.mSubAction2 = button;
        return this;
    }

    public DialogBuilder setIcon(int iconRes) {
        // Keeps only the resource id. The drawable is resolved later by IconImage.load.
        model.iconImage = new IconImage(iconRes);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        model.mCancelable = cancelable;
        return this;
    }

    public DialogBuilder setContent(String content) {
        model.mContent = content;
        return this;
    }

    public DialogBuilder setCancelText(String cancelText) {
        model.mCancelText = cancelText;
        return this;
    }

    public CustomerDialogModel build() {
        return model;
    }

    public CustomerDialogModel getModel() {
        return model;
    }

    public static class CustomerDialogModel {
        /**
         * Defaults to true, so a dialog is cancelable unless setCancelable(false) is called.
         */
        public boolean mCancelable = true;
        public IconImage iconImage;
        public String mContent;
        public String mCancelText;
        public DialogButton mSubAction1;
        public DialogButton mSubAction2;
    }

    /**
     * An icon from the app's drawables.
     */
    public static class IconImage {
        private final int resId;

        IconImage(int resId) {
            this.resId = resId;
        }

        public void load(ImageView view) {
            // Sets the drawable on the given view each time it is called.
            view.setImageResource(resId);
        }
    }
}
