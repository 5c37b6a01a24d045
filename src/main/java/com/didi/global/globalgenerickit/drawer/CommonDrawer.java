/*
 * A drawer whose content comes entirely from a GGKDrawerModel. BaseDrawer.show() inflates
 * ggk_drawer_common_layout and calls bindContent. bindContent looks up the views in the new
 * layout, binds the title area, custom views, selection, link, checkbox and edit rows, and then
 * the buttons. It then copies the model's dismiss and focus flags into the base class. Each
 * optional row is shown only when every model part it needs is present, and is set GONE otherwise.
 * bigStyle chooses between a large header with the picture above the title and a compact one with
 * the picture on the right.
 */
package com.didi.global.globalgenerickit.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.didi.theme.DidiThemeManager;
import com.bumptech.glide.Glide;
import com.didi.global.globalgenerickit.R;
import com.didi.global.globalgenerickit.utils.AntiShakeClickListener;
import com.didi.global.globalgenerickit.utils.DisplayUtil;

/**
 * 基础Drawer样式
 */
public final class CommonDrawer extends BaseDrawer {
    /**==============大样式view===========*/
    private View titleInclude;
    private TextView titleText;
    private TextView subTitleText;
    private ImageView upImage;

    /**==============小样式view===========*/
    private View imgRightInclude;
    private TextView leftTitle;
    private TextView leftSubTitle;
    private ImageView rightImage;

    /**========共用view:扩展区域view======*/
    private FrameLayout extendedUpView;
    private FrameLayout extendedBottomView;

    /**=========共用view:中间区域view=====*/
    private View selectedInclude;
    private TextView selectedText;
    private TextView selectedButton;

    private View linkInclude;
    private TextView linkText;

    private View checkboxInclude;
    private CheckBox checkBox;
    private TextView checkBoxDesc;

    private View editInclude;
    private EditText editText;

    /**========共用view:按钮区域view======*/
    private View btnHorizontalInclude;
    private View btnVerticalInclude;
    private TextView btnCancel;
    private TextView btnOk;
    private TextView btnV1;
    private TextView btnV2;
    private TextView btnV3;

    /**========配置model,必须有===========*/
    private GGKDrawerModel model;

    /**
     * wrapContent is passed to the base now, because initDrawerLayout reads it before bindContent
     * runs.
     */
    public CommonDrawer(Context context, @NonNull GGKDrawerModel model) {
        super(context);
        this.model = model;
        setWrapContent(model.wrapContent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ggk_drawer_common_layout;
    }

    @Override
    protected boolean bindContent() {
        // findViews must come first: every bind step uses fields it fills from the freshly
        // inflated layout.
        findViews();
        bindTitleArea();
        bindExtendedViews();
        bindSelectedRow();
        bindLinkRow();
        bindCheckboxRow();
        bindEditInput();
        bindButtons();
        // Only true values are pushed, so a false model flag leaves the base setting unchanged.
        // show() reads both flags after this method returns.
        if (model.clickToDismiss) {
            setClickToDismiss(true);
        }

        if (model.focusable) {
            setFocusable(true);
        }
        // Always true, so a CommonDrawer never cancels its own display.
        return true;
    }

    /**
     * Custom views are moved into the new frames. They are detached first because addView throws
     * for a view that still has a parent, which would happen on every show after the first.
     */
    private void bindExtendedViews() {
        if (model.upView != null) {
            extendedUpView.setVisibility(View.VISIBLE);
            detachFromParent(model.upView);
            extendedUpView.addView(model.upView);
        } else {
            extendedUpView.setVisibility(View.GONE);
        }

        if (model.bottomView != null) {
            extendedBottomView.setVisibility(View.VISIBLE);
            detachFromParent(model.bottomView);
            extendedBottomView.addView(model.bottomView);
        } else {
            extendedBottomView.setVisibility(View.GONE);
        }
    }

    private void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void bindButtons() {
        // Button only gives vertical btnV1. Button plus one list item with alignRight gives the
        // horizontal row, with the button on btnOk and the item on btnCancel. Button plus one item
        // gives btnV1 and btnV2, and button plus two items gives btnV1 to btnV3. Anything else,
        // including list items with no main button, shows no button row. If this first test fails
        // while button is set, buttonList is non-null and non-empty, so the later size() calls are
        // safe.
        if (model.button != null && (model.buttonList == null || model.buttonList.size() == 0)) {
            // 只有一个按钮
            setButtonRowVisibility(View.VISIBLE, View.GONE);
            bindTextButton(btnV1, model.button.getText(), model.button.getClickListener());
        } else if (model.button != null && model.buttonList.size() == 1 && model.alignRight) {
            // 两个按钮右对齐,使用水平方向
            setButtonRowVisibility(View.GONE, View.VISIBLE);
            bindTextButton(btnOk, model.button.getText(), model.button.getClickListener());
            bindTextButton(btnCancel, model.buttonList.get(0).getText(), model.buttonList.get(0).getClickListener());
        } else if (model.button != null && model.buttonList.size() == 1) {
            // 两个按钮,垂直排列
            setButtonRowVisibility(View.VISIBLE, View.GONE);
            bindTextButton(btnV1, model.button.getText(), model.button.getClickListener());
            bindTextButton(btnV2, model.buttonList.get(0).getText(), model.buttonList.get(0).getClickListener());
        } else if (model.button != null && model.buttonList.size() == 2) {
            //三个按钮
            setButtonRowVisibility(View.VISIBLE, View.GONE);
            bindTextButton(btnV1, model.button.getText(), model.button.getClickListener());
            bindTextButton(btnV2, model.buttonList.get(0).getText(), model.buttonList.get(0).getClickListener());
            bindTextButton(btnV3, model.buttonList.get(1).getText(), model.buttonList.get(1).getClickListener());
        } else {
            // 没有按钮.(隐藏两个布局)
            setButtonRowVisibility(View.GONE, View.GONE);
        }

        // && binds tighter than ||, so the large-style spacing applies when there is no image or
        // when bigStyle is set. For example, bigStyle false with an empty imageUrl and imageRes 0
        // still uses the large-style rules. The first matching row sets the gap above the buttons:
        // link 20 dp, checkbox 0, edit 20, custom views 0, otherwise 30.
        if (TextUtils.isEmpty(model.imageUrl) && model.imageRes == 0 || model.bigStyle) {
            // 大样式--这里处理与标题的距离
            if (model.link != null && model.link.title != null && model.link.clickListener != null) {
                applyTopMargin(20);
            } else if (model.checkBox != null && model.checkBox.title != null && model.checkBox.checkListener != null) {
                applyTopMargin(0);
            } else if (model.edit != null && model.edit.edit != null && model.edit.textListener != null) {
                applyTopMargin(20);
            } else if (model.upView != null || model.bottomView != null) {
                applyTopMargin(0);
            } else {
                applyTopMargin(30);
            }
        } else {
            // 小样式--这里处理与标题的距离
            applyTopMargin(15);
        }
    }

    /**
     * Applies to whichever button row is visible, checking the horizontal one first; if neither is
     * visible nothing changes. Both rows need LinearLayout parents.
     */
    private void applyTopMargin(int margin) {
        if (btnHorizontalInclude.getVisibility() == View.VISIBLE) {
            // 水平按钮
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnHorizontalInclude.getLayoutParams();
            lp.topMargin = DisplayUtil.dp2px(context, margin);
            btnHorizontalInclude.setLayoutParams(lp);
        } else if (btnVerticalInclude.getVisibility() == View.VISIBLE) {
            // 垂直按钮
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnVerticalInclude.getLayoutParams();
            lp.topMargin = DisplayUtil.dp2px(context, margin);
            btnVerticalInclude.setLayoutParams(lp);
        }
    }

    /**
     * Makes the button visible itself, so buttons that are not bound keep their layout visibility.
     */
    private void bindTextButton(TextView button, String title, AntiShakeClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(title);
        button.setOnClickListener(listener);
    }

    private void setButtonRowVisibility(int verticalVisibility, int horizontalVisibility) {
        btnVerticalInclude.setVisibility(verticalVisibility);
        btnHorizontalInclude.setVisibility(horizontalVisibility);
    }

    private void bindEditInput() {
        // The row needs the model, its widget and a listener. If any is missing the row is hidden
        // and no watcher is attached.
        if (model.edit != null && model.edit.edit != null && model.edit.textListener != null) {
            editInclude.setVisibility(View.VISIBLE);
            model.edit.edit.bind(editText);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A null Editable is forwarded as null; otherwise the full current text is
                    // passed on after each change.
                    if (s == null) {
                        model.edit.textListener.onChanged(null);
                    } else {
                        model.edit.textListener.onChanged(s.toString());
                    }
                }
            });
        } else {
            editInclude.setVisibility(View.GONE);
        }
    }

    private void bindCheckboxRow() {
        if (model.checkBox != null && model.checkBox.title != null && model.checkBox.checkListener != null) {
            checkboxInclude.setVisibility(View.VISIBLE);
            model.checkBox.title.bind(checkBoxDesc);
            // Each change forwards only the new checked state.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.checkBox.checkListener.onChecked(isChecked);
                }
            });
        } else {
            checkboxInclude.setVisibility(View.GONE);
        }
    }

    private void bindLinkRow() {

        if (model.link != null && model.link.title != null && model.link.clickListener != null) {
            linkInclude.setVisibility(View.VISIBLE);
            model.link.title.bind(linkText);
            // The listener is set on the text view only, not on the whole row.
            linkText.setOnClickListener(model.link.clickListener);
        } else {
            linkInclude.setVisibility(View.GONE);
        }
    }

    private void bindSelectedRow() {
        // Needs both the title and the button model. The button text comes straight from
        // ButtonModel, without WidgetModel styling.
        if (model.selectedTitle != null && model.selectedButton != null) {
            selectedInclude.setVisibility(View.VISIBLE);
            model.selectedTitle.bind(selectedText);
            selectedButton.setText(model.selectedButton.getText());
            selectedButton.setOnClickListener(model.selectedButton.getClickListener());
        } else {
            selectedInclude.setVisibility(View.GONE);
        }
    }

    private void bindTitleArea() {
        // Both styles follow the same steps on different views. The placeholder is backgroundRes
        // when non-zero, otherwise a theme attribute. The picture loads only when a URL or a
        // resource is given, with the URL winning. Then the title and the optional subtitle are
        // bound.
        if (model.bigStyle) {
            // 大样式
            imgRightInclude.setVisibility(View.GONE);
            titleInclude.setVisibility(View.VISIBLE);
            Drawable defaultBigBg;
            if (model.backgroundRes != 0) {
                defaultBigBg = context.getResources().getDrawable(model.backgroundRes);
            } else {
                defaultBigBg = DidiThemeManager.getInstance().getThemeResource(context).getDrawable(R.attr.ggk_default_big_bg);
            }

            // With no picture, the image view is not made visible and no load starts.
            if (!TextUtils.isEmpty(model.imageUrl) || model.imageRes != 0) {
                upImage.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(!TextUtils.isEmpty(model.imageUrl) ?
                                model.imageUrl :
                                (model.imageRes != 0 ? model.imageRes :
                                        DidiThemeManager.getInstance().getThemeResource(context).getDrawable(R.attr.ggk_default_big_bg)))
                        .placeholder(defaultBigBg)
                        .into(upImage);
            }

            // title is bound without a null check, so it must be set in the model.
            model.title.bind(titleText);
            if (model.subTitle != null) {
                subTitleText.setVisibility(View.VISIBLE);
                model.subTitle.bind(subTitleText);
            } else {
                subTitleText.setVisibility(View.GONE);
            }
        } else {
            // 小样式
            titleInclude.setVisibility(View.GONE);
            imgRightInclude.setVisibility(View.VISIBLE);
            Drawable defaultSmallBg;
            if (model.backgroundRes != 0) {
                defaultSmallBg = context.getResources().getDrawable(model.backgroundRes);
            } else {
                defaultSmallBg = DidiThemeManager.getInstance().getThemeResource(context).getDrawable(R.attr.ggk_default_small_bg);
            }

            if (!TextUtils.isEmpty(model.imageUrl) || model.imageRes != 0) {
                rightImage.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(!TextUtils.isEmpty(model.imageUrl) ?
                                model.imageUrl :
                                (model.imageRes != 0 ? model.imageRes :
                                DidiThemeManager.getInstance().getThemeResource(context).getDrawable(R.attr.ggk_default_small_bg)))
                        .placeholder(defaultSmallBg)
                        .into(rightImage);
            }

            model.title.bind(leftTitle);
            if (model.subTitle != null) {
                leftSubTitle.setVisibility(View.VISIBLE);
                model.subTitle.bind(leftSubTitle);
            } else {
                leftSubTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the fields from the previous show with views from the layout inflated for this
     * show.
     */
    private void findViews() {
        titleInclude = findView(R.id.ggk_drawer_title_include);
        imgRightInclude = findView(R.id.ggk_drawer_img_right_include);
        selectedInclude = findView(R.id.ggk_drawer_selected_include);
        linkInclude = findView(R.id.ggk_drawer_link_include);
        checkboxInclude = findView(R.id.ggk_drawer_checkbox_include);
        editInclude = findView(R.id.ggk_drawer_edit_include);
        btnHorizontalInclude = findView(R.id.ggk_drawer_btn_horizontal_include);
        btnVerticalInclude = findView(R.id.ggk_drawer_btn_vertical_include);

        upImage = findView(R.id.ggk_drawer_up_img);
        titleText = findView(R.id.ggk_drawer_title);
        subTitleText = findView(R.id.ggk_drawer_sub_title);

        extendedUpView = findView(R.id.ggk_drawer_extended_up_view);
        extendedBottomView = findView(R.id.ggk_drawer_extended_bottom_view);

        rightImage = findView(R.id.ggk_drawer_right_img);
        leftTitle = findView(R.id.ggk_drawer_left_title);
        leftSubTitle = findView(R.id.ggk_drawer_left_sub_title);

        selectedButton = findView(R.id.ggk_drawer_selected_btn);
        selectedText = findView(R.id.ggk_drawer_selected_tv);

        linkText = findView(R.id.ggk_drawer_link_tv);

        checkBox = findView(R.id.ggk_drawer_cb);
        checkBoxDesc = findView(R.id.ggk_drawer_cb_desc);

        editText = findView(R.id.ggk_drawer_edit);

        btnCancel = findView(R.id.ggk_drawer_btn_cancel);
        btnOk = findView(R.id.ggk_drawer_btn_ok);
        btnV1 = findView(R.id.ggk_drawer_btn_v1);
        btnV2 = findView(R.id.ggk_drawer_btn_v2);
        btnV3 = findView(R.id.ggk_drawer_btn_v3);
    }
}
