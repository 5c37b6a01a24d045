/*
 * Builds and fills the view tree of a helmet alert. The constructor inflates a fixed layout once
 * and caches its icon, title, message, button-area and custom-content views, and the setters only
 * reveal and fill those views. AlertParams collects what a builder sets and, in apply, pushes it
 * into a controller: either a custom content view or icon, title and message, then the two
 * horizontal buttons in every case. Button clicks reach the caller through
 * HelmetAlertDialog.ListenerAdapter instances bound to the dialog during setup.
 */
package com.didi.rider.helmet.dialog.crude;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.rider.R;
import com.didi.rider.dialog.factory.RiderDialogStyle;

import rui.widget.style.BusinessAgent;

public class HelmetAlertController {

    /**
     * Inflated without a parent; the dialog hands this same instance back whenever its view is
     * created.
     */
    private final View rootView;

    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;

    private View btnAreaHorizontal;
    private View btnAreaHorizontalSecond;

    private FrameLayout customRoot;

    public HelmetAlertController(LayoutInflater inflater, HelmetAlertDialog dialog) {
        rootView = inflater.inflate(R.layout.helmet_dialog_layout, null);
        rootView.setBackgroundResource(R.drawable.common_dialog_bg_shape);
        bindViews();
    }

    public View getRootView() {
        return rootView;
    }

    public void setIconResource(int resId) {
        iconView.setVisibility(View.VISIBLE);
        // The icon is set as the view background, not its image source, and the view is revealed
        // only when an icon is given.
        iconView.setBackgroundResource(resId);
    }

    public void setTitle(CharSequence title) {
        // Null leaves the title view unchanged.
        if (title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    /**
     * 设置标题是否支持多行显示
     *
     * @param isSupportMultilineTitle 是否支持多行
     */
    public void setTitleMultiline(boolean isSupportMultilineTitle) {
        if (isSupportMultilineTitle) {
            titleView.setSingleLine(false);
            // Multiline titles wrap to at most three lines; otherwise the title stays on one line.
            titleView.setMaxLines(3);
        } else {
            titleView.setSingleLine(true);
            titleView.setMaxLines(1);
        }
    }

    public void setMessage(CharSequence message) {
        if (message != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);

            // Line count is only known after layout, so alignment is decided in a global layout
            // callback; each call adds another listener.
            messageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed after the first pass that has lines.
                    // removeOnGlobalLayoutListener exists from API 16, so on older versions the
                    // listener stays and runs again on each layout. A pass with zero lines keeps
                    // it for a later pass.
                    if (messageView.getLineCount() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        messageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    // Example: a message laid out on two lines is left-aligned and vertically
                    // centred, while a one-line message is fully centred.
                    if (messageView.getLineCount() > 1) {
                        messageView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else if (messageView.getLineCount() == 1) {
                        messageView.setGravity(Gravity.CENTER);
                    }
                }
            });
        }
    }


    /**
     * Sets a custom content view for the alert dialog.
     *
     * @param view The view to use as the contents of {@link BaseHelmetDialog}
     */
    public void setCustomView(View view) {
        // Clearing first keeps at most one custom child; title, message and icon are not hidden
        // here.
        customRoot.removeAllViews();
        customRoot.addView(view);
        customRoot.setVisibility(View.VISIBLE);
    }

    private void bindViews() {
        iconView = rootView.findViewById(R.id.image_icon);
        titleView = rootView.findViewById(R.id.text_title);
        messageView = rootView.findViewById(R.id.text_message);

        btnAreaHorizontal = rootView.findViewById(R.id.ll_btn_area_horizontal);
        btnAreaHorizontalSecond = rootView.findViewById(R.id.ll_btn_area_horizontal_2);

        customRoot = rootView.findViewById(R.id.fl_custom_root);
    }

    /**
     * Mutable holder for everything the Builder sets, read by apply when the dialog is created.
     * Defaults are cancelable, no icon, a single-line title and no default button.
     */
    static public class AlertParams {
        public final Context mContext;
        public final LayoutInflater mInflater;
        public View mCustomContentView;
        public boolean mCancelable = true;
        public int mIconId = 0;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public HelmetAlertDialog.ListenerAdapter mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public HelmetAlertDialog.ListenerAdapter mNegativeButtonListener;
        public boolean mIsPositiveDefault = false;
        public boolean mIsNegativeDefault = false;
        public HelmetAlertDialog.OnDismissListener mOnDismissListener;
        public boolean isSupportMultilineTitle = false;
        public HelmetAlertDialog.OnCancelListener mOnCancelListener;


        public AlertParams(Context context) {
            mContext = context;
            if (mContext != null) {
                // Stays null when no context is given; apply does not use it.
                mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            } else {
                mInflater = null;
            }
        }

        public void apply(HelmetAlertDialog dialog, HelmetAlertController controller) {

            // A custom content view takes the place of icon, title, message and the multiline
            // setting, which are then ignored; buttons are still set up below.
            if (mCustomContentView != null) {
                controller.setCustomView(mCustomContentView);
            } else {
                // Zero or negative ids mean no icon.
                if (mIconId > 0) {
                    controller.setIconResource(mIconId);
                }
                if (mTitle != null) {
                    controller.setTitle(mTitle);
                }
                if (mMessage != null) {
                    controller.setMessage(mMessage);
                }
                controller.setTitleMultiline(isSupportMultilineTitle);
            }

            // alert 只处理横向操作按钮区
            handleBtn(dialog, controller);
        }

        /**
         * 处理操作按钮
         */
        private void handleBtn(HelmetAlertDialog dialog, HelmetAlertController controller) {
            // Both button rows are shown whether or not any button was configured.
            controller.btnAreaHorizontal.setVisibility(View.VISIBLE);
            controller.btnAreaHorizontalSecond.setVisibility(View.VISIBLE);

            Button btnNegative = controller.rootView.findViewById(R.id.button_left);
            Button btnPositive = controller.rootView.findViewById(R.id.button_right);
            // A button is configured only if its listener was set. The Builder always wraps a
            // listener, even a null OnClickListener, so calling setNegativeButton or
            // setPositiveButton is what counts. Text style and background are applied even when
            // setupButton returned early for empty text.
            if (mNegativeButtonListener != null) {
                setupButton(dialog, btnNegative, mNegativeButtonText, mNegativeButtonListener, mIsNegativeDefault);
                //设置否定按钮字体和背景
                BusinessAgent.applyTextStyle(RiderDialogStyle.getGreyButtonTextStyle(), btnNegative);
                btnNegative.setBackgroundResource(R.drawable.rider_selector_left_button_bg_text);

            }
            if (mPositiveButtonListener != null) {
                setupButton(dialog, btnPositive, mPositiveButtonText, mPositiveButtonListener, mIsPositiveDefault);
                //设置肯定按钮字体和背景
                BusinessAgent.applyTextStyle(RiderDialogStyle.getDefaultButtonTextStyle(), btnPositive);
                btnPositive.setBackgroundResource(R.drawable.rider_selector_right_button_bg_text);
            }
        }

        private void setupButton(HelmetAlertDialog dialog, Button btn, CharSequence btnText,
                                 HelmetAlertDialog.ListenerAdapter listener, boolean defaultBtn) {
            // Empty text, or a missing dialog, button or listener, leaves the button with no text
            // change and no click handler.
            if (dialog == null || btn == null || listener == null || TextUtils.isEmpty(btnText)) {
                return;
            }
            btn.setText(btnText);
            // Binding before setting the click listener guarantees the adapter knows its dialog by
            // the time a click arrives.
            listener.attachAlertDialogFragment(dialog);
            btn.setOnClickListener(listener);
            if (defaultBtn) {
                // Marks the default button with the recommended option colour.
                btn.setTextColor(mContext.getResources().getColor(R.color.common_dialog_recommend_option_txt_color));
            }
        }

        private void setupBtnBgWithLeftCorner(Button btn, boolean defaultBtn) {
            if (btn == null) {
                return;
            }
            if (defaultBtn) {
                btn.setBackgroundResource(R.drawable.common_dialog_btn_bg_shape_l_recommend_selector);
            }
        }

        private void setupBtnBgWithRightCorner(Button btn, boolean defaultBtn) {
            if (btn == null) {
                return;
            }
            if (defaultBtn) {
                btn.setBackgroundResource(R.drawable.common_dialog_btn_bg_shape_r_recommend_selector);
            }
        }
    }

}
