/*
 * Data object that CommonDrawer reads on each show to build its header, optional rows and buttons.
 * Only the flags have defaults: bigStyle, clickToDismiss and focusable are true, and wrapContent
 * is false.
 */
package com.didi.global.globalgenerickit.drawer;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.didi.global.globalgenerickit.common.ButtonModel;

import java.util.List;

/**
 * Drawer model
 */
public class GGKDrawerModel {
    @DrawableRes
    public int backgroundRes;
    /**
     * Takes precedence over imageRes when both are set.
     */
    public String imageUrl;
    @DrawableRes
    public int imageRes;
    // 大样式抽屉我们支持: 标题 + 副标题 (带背景图)
    @NonNull
    public WidgetModel title;
    public WidgetModel subTitle;
    // 小样式抽屉我们支持: 左边标题 + 副标题 + 右背景
    // 大小样式都支持: 自定义view
    public View upView;
    public View bottomView;
    // 一排选择按钮
    public WidgetModel selectedTitle;
    public ButtonModel selectedButton;
    // 可点击文案
    public LinkModel link;
    // checkbox
    public CheckBoxModel checkBox;
    // 编辑输入框
    public EditInputModel edit;

    // 主按钮
    public ButtonModel button;
    // 按钮列表
    public List<ButtonModel> buttonList;
    // buttonList size = 1 && alignRight = true 时两个按钮水平排列
    public boolean alignRight;

    // 抽屉大样式
    public boolean bigStyle = true;
    // 点击关闭
    public boolean clickToDismiss = true;
    // 抽屉获取焦点(默认获取)
    public boolean focusable = true;
    // 是否设置内容自适应，true 表示抽屉高度自适应
    public boolean wrapContent = false;

    public static class WidgetModel {

        public String text;
        public float fontSize;
        public boolean isBold;
        // 字体颜色
        public int fontColor;

        /**
         * Does nothing for a null view or empty text, and skips styling in that case too. A
         * fontSize or fontColor of 0 keeps the view's own value. setTextSize(float) uses sp, and
         * isBold false leaves the current typeface.
         */
        void bind(TextView tv) {
            if (null == tv) {
                return;
            }

            if (TextUtils.isEmpty(text)) {
                return;
            }

            tv.setText(text);

            if (0 != fontSize) {
                tv.setTextSize(fontSize);
            }

            if (0 != fontColor) {
                tv.setTextColor(fontColor);
            }

            if (isBold) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    public static class EditModel extends WidgetModel {

        public String hint;

        /**
         * An early return in super.bind does not stop this method, so an EditText still gets the
         * hint when text is empty.
         */
        @Override
        void bind(TextView tv) {
            super.bind(tv);
            if (!(tv instanceof EditText)) {
                return;
            }

            tv.setHint(hint);
        }
    }
}
