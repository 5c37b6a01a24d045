/*
 * Public-field description of a common drawer, read by CommonDrawer on each show. Where two fields
 * describe the same section, rich info with its listener is tried before the plain WidgetModel
 * form, and customView overrides the title and button areas. WidgetModel and EditModel copy text
 * and styling onto a TextView and skip values left at their zero defaults.
 */
package com.didi.global.globaluikit.drawer;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.global.globaluikit.listener.AntiShakeClickListener;
import com.didi.global.globaluikit.listener.CheckedChangeListener;
import com.didi.global.globaluikit.richinfo.LEGORichInfo;

import java.util.List;

public class LEGODrawerModel {

    // 扩展View, 展示在title上方
    public View upView;
    // 扩展View, 展示时隐藏标题和副标题文字
    public View middleView;
    // 扩展View, 展示在下方
    public View bottomView;
    // 左右排列时的右侧按钮, 配合leftTextModel使用
    public ButtonModel fallbackRightButton;
    // 展示在title上方的图片url
    public String imageUrl;
    // 不提供imageUrl时起作用，弹层展示本地图片
    @DrawableRes
    public int imageResId;
    // 图片加载中的占位图
    @DrawableRes
    public int placeholderRes;
    // 标题文字, 优先于titleModel
    public LEGORichInfo titleRichInfo;
    // 若是扩展View不为空不会展示
    public LEGORichInfo subTitleRichInfo;
    // 不提供RichInfo时用下面的Model来构造
    @NonNull
    public WidgetModel titleModel;
    /**
     * Used only when subTitleRichInfo is null, and with neither the subtitle is hidden.
     */
    public WidgetModel subTitleModel;
    // 如果需要两个TextView左右排列则，提供这两个参数
    public LEGORichInfo leftRichInfo;
    /**
     * Shown only when leftRichInfo is set and the button has both a model and a listener.
     */
    public ButtonModel rightButton;
    public WidgetModel leftTextModel;
    // 协议前CB
    public CheckboxModel checkboxModel;
    // 此协议前的CB，一旦有这两个值，就不会展示上面的CB
    public LEGORichInfo checkboxRichInfo;
    /**
     * Starting state for the checkbox built from checkboxRichInfo; CommonDrawer overwrites it on
     * each toggle.
     */
    public boolean checkboxChecked;
    public CheckedChangeListener checkboxListener;
    // 文本链接及其点击
    public LEGORichInfo linkRichInfo;
    public AntiShakeClickListener linkClickListener;
    /**
     * Fallback link, used when linkRichInfo or linkClickListener is missing.
     */
    public LinkModel linkButton;
    // 关闭按钮点击
    public AntiShakeClickListener closeClickListener;
    // 主按钮
    public ButtonModel primaryButton;
    // 第二和第三按钮都属于它，不一定都提供
    public List<ButtonModel> secondaryButtons;
    // 提供了两个Button时，true则左右排列展示ok和cancel
    public boolean okButtonOnly;
    // 点击背景时是否dismiss
    public boolean dismissOnBgClick = true;
    // dismiss时是否需要动画
    public boolean animateOnDismiss = true;
    // 是否展示关闭按钮
    public boolean showCloseButton;
    // 是否水平居中
    public boolean centerContent = false;
    // 扩充UI, 设置后隐藏标题和按钮
    public View customView;
    // 弹层消失监听
    public DismissListener dismissListener;

    public static class WidgetModel {
        public String text;
        public float fontSize;
        public int fontColor;
        public boolean isBold;
        public boolean isItalic;

        /**
         * Does nothing for a null view or empty text, so the layout's own text and style remain. A
         * zero fontSize or fontColor keeps the view's current value, so a fully transparent color
         * (0) cannot be set this way; with neither bold nor italic the typeface is left unchanged.
         */
        void bind(@Nullable TextView textView) {
            if (textView == null) { return; }
            if (TextUtils.isEmpty(text)) { return; }
            textView.setText(text);
            if (fontSize != 0) {
                textView.setTextSize(fontSize);
            }
            if (fontColor != 0) {
                textView.setTextColor(fontColor);
            }
            if (isBold && isItalic) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            } else if (isBold) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if (isItalic) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            }
        }
    }


    public static class EditModel extends WidgetModel {
        public String hint;

        /**
         * The hint is applied even when the text is empty, because the early return in
         * WidgetModel.bind exits only that method; null and views that are not an EditText get no
         * hint.
         */
        @Override
        void bind(@Nullable TextView textView) {
            super.bind(textView);
            if (!(textView instanceof EditText)) { return; }
            textView.setHint(hint);
        }
    }


}
