/*
 * Fills the common drawer layout from a LEGODrawerModel: an optional header image, title and
 * subtitle, caller-supplied extension views, a row with left text and a right button, a link, a
 * checkbox, up to three action buttons and a close icon. BaseDrawer.show() inflates the layout and
 * calls bindContent(), which looks up every view once and then runs one bind step per section.
 * Each step sets its section's visibility from the model fields that are present, and most also
 * set a top margin in dp. showLoading() later swaps the visible main button for a looping Lottie
 * animation and disables the secondary buttons.
 */
package com.didi.global.globaluikit.drawer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.android.didi.theme.DidiThemeManager;
import com.bumptech.glide.Glide;
import com.didi.global.globaluikit.listener.AntiShakeClickListener;
import com.didi.global.globaluikit.listener.DrawerClickCallback;
import com.didi.global.globaluikit.button.R;
import com.didi.global.globaluikit.utils.DisplayUtils;

public final class CommonDrawer extends BaseDrawer {

    private ImageView closeImage;
    private ImageView upImage;
    private TextView titleText;
    private TextView subTitleText;
    private FrameLayout upViewContainer;
    private FrameLayout bottomViewContainer;
    private FrameLayout extendedContainer;
    private TextView rightButtonView;
    private TextView leftTextView;
    private TextView linkTextView;
    private CheckBox checkBox;
    private TextView checkboxDescText;


    private TextView subButtonText;
    private TextView tertiaryButtonText;
    // btn
    private LottieAnimationView okLottie;
    /**
     * primaryLottie stands in for primaryButtonView during loading, as okLottie does for okButton.
     */
    private LottieAnimationView primaryLottie;

    private View titleContainer;
    private View selectedContainer;
    private View linkContainer;
    private View checkboxContainer;
    /**
     * After bindButtons() one of these groups is visible, or neither; applyTopMargin and
     * showLoading test that state.
     */
    private View horizontalButtons;
    private View verticalButtons;

    /**
     * Read on every bindContent(), and the rich checkbox listener writes checkboxChecked back into
     * it.
     */
    private LEGODrawerModel model;
    private TextView cancelButton;
    private TextView okButton;

    private TextView primaryButtonView;

    public CommonDrawer(Context context, @NonNull LEGODrawerModel model) {
        super(context);
        this.model = model;
        // centerContent has to reach BaseDrawer before show() builds the content, which happens
        // before bindContent(), so it is applied in the constructor.
        setCentered(model.centerContent);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.lego_drawer_common_layout;
    }

    @Override
    protected boolean bindContent() {
        // findViews must run first, because every later step uses the fields it fills.
        findViews();
        // bindTitle runs before bindExtendedViews because the latter hides the title container, or
        // the title texts, that bindTitle has just made visible.
        bindTitle();
        bindExtendedViews();
        bindSideButtons();
        bindLink();
        bindCheckbox();
        bindButtons();

        // BaseDrawer.show() reads these settings only after bindContent() returns, when it builds
        // the window, so setting them here takes effect for this show.
        setDismissListener(model.dismissListener);
        if (model.dismissOnBgClick) {
            setBgClickDismiss(true);
        }
        if (model.animateOnDismiss) {
            setAnimated(true);
        }
        // Without a caller listener the close icon just dismisses; with one, the listener runs
        // first and the drawer dismisses afterwards.
        if (model.showCloseButton && model.closeClickListener == null) {
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setOnClickListener(new AntiShakeClickListener() {
                @Override
                public void onAntiShakeClick(View v) {
                    dismiss();
                }
            });
        } else if (model.showCloseButton) {
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setOnClickListener(new AntiShakeClickListener() {
                @Override
                public void onAntiShakeClick(View v) {
                    model.closeClickListener.onAntiShakeClick(v);
                    dismiss();
                }
            });
        } else {
            closeImage.setVisibility(View.GONE);
            closeImage.setOnClickListener(null);
        }
        return true;
    }

    /**
     * Each extension View is taken from the container of an earlier show() before it is added.
     * customView overrides upView, bottomView and middleView.
     */
    private void bindExtendedViews() {
        // When customView is set, bindButtons also hides both button groups.
        if (model.customView != null) {
            extendedContainer.setVisibility(View.VISIBLE);
            detachFromParent(model.customView);
            extendedContainer.addView(model.customView);
            titleContainer.setVisibility(View.GONE);
        } else {
            extendedContainer.setVisibility(View.GONE);
            // upView and bottomView have their own containers, so they can show together with
            // middleView.
            if (model.upView != null) {
                upViewContainer.setVisibility(View.VISIBLE);
                detachFromParent(model.upView);
                upViewContainer.addView(model.upView);
            } else {
                upViewContainer.setVisibility(View.GONE);
            }
            if (model.bottomView != null) {
                bottomViewContainer.setVisibility(View.VISIBLE);
                detachFromParent(model.bottomView);
                bottomViewContainer.addView(model.bottomView);
            } else {
                bottomViewContainer.setVisibility(View.GONE);
            }
            // The title container stays visible while its title and subtitle texts are hidden.
            if (model.middleView != null) {
                extendedContainer.setVisibility(View.VISIBLE);
                detachFromParent(model.middleView);
                extendedContainer.addView(model.middleView);
                titleContainer.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                subTitleText.setVisibility(View.GONE);
            } else {
                extendedContainer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * A View can have only one parent, and each show() inflates new containers, so a model view
     * reused across shows must leave its old container first; otherwise addView throws
     * IllegalStateException.
     */
    private void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // 按按钮个数选择竖直或水平的按钮组
    private void bindButtons() {
        // Later branches can call secondaryButtons.size() without a null check, because whenever
        // primaryButton is set the first branch already catches a null list. Any other
        // combination, such as no primary button or three secondary buttons, falls through and
        // hides both groups.
        if (model.primaryButton != null && (model.secondaryButtons == null || model.secondaryButtons.size() == 0)) {
            // 只有一个按钮的情况
            setButtonGroupVisibility(View.VISIBLE, View.GONE);
            bindButton(primaryButtonView, model.primaryButton);
        } else if (model.primaryButton != null && model.secondaryButtons.size() == 1 && model.okButtonOnly) {
            // 两个按钮左右排列：ok和cancel
            setButtonGroupVisibility(View.GONE, View.VISIBLE);
            bindButton(okButton, model.primaryButton);
            bindButton(cancelButton, model.secondaryButtons.get(0));
        } else if (model.primaryButton != null && model.secondaryButtons.size() == 1) {
            // 两个按钮竖直排列
            setButtonGroupVisibility(View.VISIBLE, View.GONE);
            bindButton(primaryButtonView, model.primaryButton);
            bindButton(subButtonText, model.secondaryButtons.get(0));
        } else if (model.primaryButton != null && model.secondaryButtons.size() == 2) {
            // 三个按钮竖直排列
            setButtonGroupVisibility(View.VISIBLE, View.GONE);
            bindButton(primaryButtonView, model.primaryButton);
            bindButton(subButtonText, model.secondaryButtons.get(0));
            bindButton(tertiaryButtonText, model.secondaryButtons.get(1));
        } else {
            setButtonGroupVisibility(View.GONE, View.GONE);
        }

        // The margin is 22 dp when bindCheckbox will show a checkbox above the buttons and 40 dp
        // otherwise; this condition repeats bindCheckbox's two checks.
        if ((model.checkboxModel != null && model.checkboxModel.model != null && model.checkboxModel.listener != null)
                || (model.checkboxRichInfo != null && model.checkboxListener != null)) {
            applyTopMargin(22);
        } else {
            applyTopMargin(40);
        }
        if (model.customView != null) {
            // 设置了customView时隐藏按钮
            setButtonGroupVisibility(View.GONE, View.GONE);
        }
    }

    /**
     * Only the visible group gets the margin, horizontal being checked first, and nothing changes
     * when both are hidden; top is in dp and is converted with dp2px.
     */
    private void applyTopMargin(int top) {
        if (horizontalButtons.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) horizontalButtons.getLayoutParams();
            params.topMargin = DisplayUtils.dp2px(context, top);
            horizontalButtons.setLayoutParams(params);
        } else if (verticalButtons.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) verticalButtons.getLayoutParams();
            params.topMargin = DisplayUtils.dp2px(context, top);
            verticalButtons.setLayoutParams(params);
        }
    }

    // 绑定按钮的展示和点击事件
    private void bindButton(TextView textView, final ButtonModel btnModelAndCallback) {
        // Both the button model and its listener must be non-null: the model text is bound here
        // and the listener is called on click. Empty model text leaves the layout's own text in
        // place.
        textView.setVisibility(View.VISIBLE);
        btnModelAndCallback.model.bind(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchClick(btnModelAndCallback, v);
            }
        });
    }

    private void dispatchClick(ButtonModel btnModelAndCallback, View v) {
        // A DrawerClickCallback receives the drawer itself instead of the view, and any other
        // listener gets the plain click.
        if (btnModelAndCallback.listener instanceof DrawerClickCallback) {
            ((DrawerClickCallback) btnModelAndCallback.listener).onDrawerClick(CommonDrawer.this);
        } else {
            btnModelAndCallback.listener.onClick(v);
        }
    }

    /**
     * Argument order is vertical first, then horizontal.
     */
    private void setButtonGroupVisibility(int verticalButtonsShow, int HorizontalButtonsShow) {
        verticalButtons.setVisibility(verticalButtonsShow);
        horizontalButtons.setVisibility(HorizontalButtonsShow);
    }

    // CheckBox 和 Link 可以同时显示
    private void bindCheckbox() {
        // Rich info with a listener takes precedence over checkboxModel, and both paths need a
        // listener before anything shows.
        if (model.checkboxRichInfo != null && model.checkboxListener != null) {
            checkboxContainer.setVisibility(View.VISIBLE);
            model.checkboxRichInfo.bind(checkboxDescText);

            // Each toggle is written back to model.checkboxChecked before the listener runs, so a
            // later show() of the same model restores the checkbox state.
            checkBox.setChecked(model.checkboxChecked);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.checkboxChecked = isChecked;
                    model.checkboxListener.onCheckedChanged(isChecked);
                }
            });

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkboxContainer.getLayoutParams();
            params.topMargin = DisplayUtils.dp2px(context, 22);
            checkboxContainer.setLayoutParams(params);
        } else {
            checkboxContainer.setVisibility(View.GONE);
            // On this path the starting state comes from checkboxModel.checked, which toggles do
            // not update.
            if (model.checkboxModel != null && model.checkboxModel.model != null && model.checkboxModel.listener != null) {
                checkboxContainer.setVisibility(View.VISIBLE);
                model.checkboxModel.model.bind(checkboxDescText);
                checkBox.setChecked(model.checkboxModel.checked);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        model.checkboxModel.listener.onCheckedChanged(isChecked);
                    }
                });

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkboxContainer.getLayoutParams();
                params.topMargin = DisplayUtils.dp2px(context, 22);
                checkboxContainer.setLayoutParams(params);
            } else {
                checkboxContainer.setVisibility(View.GONE);
            }
        }

    }

    private void bindLink() {
        // Rich link info with its listener wins; otherwise linkButton needs both a model and a
        // clickListener. Either way the link sits 40 dp below the section above it.
        if (model.linkRichInfo != null && model.linkClickListener != null) {
            linkContainer.setVisibility(View.VISIBLE);
            model.linkRichInfo.bind(linkTextView);
            linkTextView.setOnClickListener(model.linkClickListener);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linkContainer.getLayoutParams();
            params.topMargin = DisplayUtils.dp2px(context, 40);
            linkContainer.setLayoutParams(params);
        } else {
            linkContainer.setVisibility(View.GONE);
            if (model.linkButton != null && model.linkButton.model != null && model.linkButton.clickListener != null) {
                linkContainer.setVisibility(View.VISIBLE);
                model.linkButton.model.bind(linkTextView);
                linkTextView.setOnClickListener(model.linkButton.clickListener);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linkContainer.getLayoutParams();
                params.topMargin = DisplayUtils.dp2px(context, 40);
                linkContainer.setLayoutParams(params);

            } else {
                linkContainer.setVisibility(View.GONE);
            }
        }

    }

    // 左侧文字和右侧按钮左右排列
    private void bindSideButtons() {
        // The rich pair needs leftRichInfo and a rightButton that has both a model and a listener.
        // The fallback pair needs leftTextModel and fallbackRightButton, whose model and listener
        // are then used without null checks.
        if (model.leftRichInfo != null && model.rightButton != null && model.rightButton.model != null && model.rightButton.listener != null) {
            selectedContainer.setVisibility(View.VISIBLE);
            model.leftRichInfo.bind(leftTextView);
            model.rightButton.model.bind(rightButtonView);
            rightButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchClick(model.rightButton, v);
                }
            });
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) selectedContainer.getLayoutParams();
            params.topMargin = DisplayUtils.dp2px(context, 30);
            selectedContainer.setLayoutParams(params);
        } else {
            selectedContainer.setVisibility(View.GONE);
            if (model.leftTextModel != null && model.fallbackRightButton != null) {
                selectedContainer.setVisibility(View.VISIBLE);
                model.leftTextModel.bind(leftTextView);
                model.fallbackRightButton.model.bind(rightButtonView);
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchClick(model.fallbackRightButton, v);
                    }
                });
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) selectedContainer.getLayoutParams();
                params.topMargin = DisplayUtils.dp2px(context, 30);
                selectedContainer.setLayoutParams(params);
            } else {
                selectedContainer.setVisibility(View.GONE);
            }
        }
    }

    private void bindTitle() {
        // Made visible unconditionally; bindExtendedViews may hide it again.
        titleContainer.setVisibility(View.VISIBLE);
        Drawable placeholder;
        // placeholderRes wins over the default placeholder, which is resolved from a theme
        // attribute.
        if (model.placeholderRes != 0) {
            placeholder = context.getResources().getDrawable(model.placeholderRes);
        } else {
            placeholder = DidiThemeManager.getInstance().getThemeResources(context).getDrawable(R.attr.ggk_default_big_bg);
        }
        // imageUrl wins over imageResId; when neither is set, this method leaves upImage's
        // visibility unchanged.
        if (!TextUtils.isEmpty(model.imageUrl) || model.imageResId != 0) {
            upImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(!TextUtils.isEmpty(model.imageUrl) ? model.imageUrl : (
                            model.imageResId != 0 ? Integer.valueOf(model.imageResId)
                                    : DidiThemeManager.getInstance().getThemeResources(context).getDrawable(R.attr.ggk_default_big_bg)))
                    .placeholder(placeholder).into(upImage);
        }

        // Title rich info wins over titleModel, and with neither the title is hidden; the subtitle
        // follows the same order.
        titleText.setVisibility(View.VISIBLE);
        if (model.titleRichInfo != null) {
            model.titleRichInfo.bind(titleText);
        } else if (model.titleModel != null) {
            model.titleModel.bind(titleText);
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (model.subTitleRichInfo != null) {
            subTitleText.setVisibility(View.VISIBLE);
            model.subTitleRichInfo.bind(subTitleText);
        } else if (model.subTitleModel != null) {
            subTitleText.setVisibility(View.VISIBLE);
            model.subTitleModel.bind(subTitleText);
        } else {
            subTitleText.setVisibility(View.GONE);
        }
    }

    private void findViews() {
        // The casts assume the view types of the common layout; an id that is absent from the
        // layout gives null, which fails later when the view is used.
        titleContainer = findView(R.id.lego_drawer_title_include);
        selectedContainer = findView(R.id.lego_drawer_selected_include);
        linkContainer = findView(R.id.lego_drawer_link_include);
        checkboxContainer = findView(R.id.lego_drawer_checkbox_include);
        horizontalButtons = findView(R.id.lego_drawer_btn_horizontal_include);
        verticalButtons = findView(R.id.lego_drawer_btn_vertical_include);
        closeImage = (ImageView) findView(R.id.lego_drawer_close_img);
        upImage = (ImageView) findView(R.id.lego_drawer_up_img);
        titleText = (TextView) findView(R.id.lego_drawer_title);
        subTitleText = (TextView) findView(R.id.lego_drawer_sub_title);
        upViewContainer = (FrameLayout) findView(R.id.lego_drawer_extended_up_view);
        bottomViewContainer = (FrameLayout) findView(R.id.lego_drawer_extended_bottom_view);
        extendedContainer = (FrameLayout) findView(R.id.lego_drawer_extended_view);
        rightButtonView = (TextView) findView(R.id.lego_drawer_right_btn);
        leftTextView = (TextView) findView(R.id.ggk_drawer_left_tv);
        linkTextView = (TextView) findView(R.id.lego_drawer_link_tv);
        checkBox = (CheckBox) findView(R.id.lego_drawer_cb);
        checkboxDescText = (TextView) findView(R.id.lego_drawer_cb_desc);

        cancelButton = (TextView) findView(R.id.ggk_drawer_btn_cancel);
        okButton = (TextView) findView(R.id.ggk_drawer_btn_ok);
        okLottie = (LottieAnimationView) findView(R.id.ggk_drawer_btn_ok_lottie);
        primaryButtonView = (TextView) findView(R.id.ggk_drawer_btn_v1);
        primaryLottie = (LottieAnimationView) findView(R.id.ggk_drawer_btn_v1_lottie);

        subButtonText = (TextView) findView(R.id.ggk_drawer_btn_v2);
        tertiaryButtonText = (TextView) findView(R.id.ggk_drawer_btn_v3);
    }

    @Override
    public void showLoading() {
        // Does not call BaseDrawer.showLoading(), so no overlay appears; the visible button group
        // decides which Lottie replaces a button, and nothing happens when both groups are hidden.
        boolean shown = horizontalButtons.getVisibility() == View.VISIBLE;
        if (shown) {
            setLoading(true);
        } else if (verticalButtons.getVisibility() == View.VISIBLE) {
            setLoading(false);
        }
    }

    private void setLoading(boolean bottomButtonShown) {
        // True means the horizontal pair: okLottie loops in place of okButton and cancel is
        // disabled. False means the vertical group: primaryLottie replaces the primary button and
        // the two lower buttons are disabled.
        if (bottomButtonShown) {
            okLottie.setVisibility(View.VISIBLE);
            okLottie.setRepeatCount(ValueAnimator.INFINITE);
            okLottie.playAnimation();
            okButton.setVisibility(View.GONE);
        } else {
            primaryLottie.setVisibility(View.VISIBLE);
            primaryLottie.setRepeatCount(ValueAnimator.INFINITE);
            primaryLottie.playAnimation();
            primaryButtonView.setVisibility(View.GONE);
        }
        setButtonEnabled(bottomButtonShown, false);
    }

    private void setButtonEnabled(boolean bottomButtonShown, boolean enabled) {
        // Only secondary buttons are toggled here; the ok or primary button is hidden during
        // loading instead.
        if (bottomButtonShown) {
            cancelButton.setEnabled(enabled);
        } else {
            subButtonText.setEnabled(enabled);
            tertiaryButtonText.setEnabled(enabled);
        }
    }

}
