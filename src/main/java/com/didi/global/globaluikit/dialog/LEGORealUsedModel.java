/*
 * Plain data holder for one model dialog, read field by field by DialogViewBuilder. A null field
 * leaves its section out, a rich-info field wins over the matching TextWidgetModel, and buttons
 * map by position onto at most three slots. TextWidgetModel applies its text and style to a
 * TextView.
 */
package com.didi.global.globaluikit.dialog;

import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.didi.global.globaluikit.listener.AntiShakeClickListener;
import com.didi.global.globaluikit.model.ButtonModel;
import com.didi.global.globaluikit.listener.CheckedChangeListener;
import com.didi.global.globaluikit.model.IconModel;
import com.didi.global.globaluikit.richinfo.LEGORichInfo;

import java.util.List;

/**
 * 这个类是view变量的容器对象，用于拼视图的，方便{@link ModelDialogFragment}创建视图
 */
public class LEGORealUsedModel {
    public TextWidgetModel titleModel;
    public LEGORichInfo titleRichInfo;

    public TextWidgetModel contentModel;
    public LEGORichInfo contentRichInfo;

    public TextWidgetModel subtitleModel;

    public List<TextWidgetModel> subcontents;

    public List<ButtonModel> buttons;

    public AntiShakeClickListener descriptionClickListener;
    public TextWidgetModel descriptionModel;

    public LEGORichInfo checkboxRichInfo;
    public CheckedChangeListener checkedChangeListener;
    /**
     * Sets the initial checkbox state; with the rich checkbox, it is then overwritten on every
     * toggle.
     */
    public boolean checked;
    public TextWidgetModel checkboxModel;
    public CompoundButton.OnCheckedChangeListener checkboxListener;

    public IconModel iconModel;

    public static class TextWidgetModel {
        public String text;
        public int fontColor;
        public float fontSize;
        public boolean isBold = false;

        /**
         * Null and zero fields are skipped, so the view keeps its layout style. As a result, a
         * fontColor of 0 (fully transparent) can never be applied.
         */
        public void bind(TextView view) {
            if (view == null) {
                return;
            }
            if (text != null) {
                view.setText(text);
            }
            if (fontColor != 0) {
                view.setTextColor(fontColor);
            }
            if (fontSize != 0) {
                // The one-argument setTextSize reads the value in scaled pixels (sp).
                view.setTextSize(fontSize);
            }
            // A false isBold does not clear a bold typeface the view already has.
            if (isBold) {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }
}
