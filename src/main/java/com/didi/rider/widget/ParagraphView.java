/*
 * Renders a ParagraphModel as a vertical stack of text views: an optional title line followed by
 * one bulleted line for each content entry, all using the model's text color, pixel text size and
 * line spacing. The model comes either from XML attributes at inflation or from setParagraphModel,
 * and each render removes all children and rebuilds them from the model. A warning string is
 * shown, on its own, only when the model has no title and no contents. Bullet lines use an inner
 * text view subclass that repositions its left dot drawable whenever its size changes.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个条目的格式如下：
 * <br/>
 * ∙
 * <br/>
 * 具体内容
 */
public class ParagraphView extends LinearLayout {
    public ParagraphView(Context context) {
        super(context);
    }

    public ParagraphView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor builds a model; with the single-argument constructor the model
        // stays null until setParagraphModel is called.
        readAttributes(context, attrs);
    }

    private ParagraphModel model;

    public void setParagraphModel(ParagraphModel model) {
        this.model = model;
        renderModel(model);
    }

    public ParagraphModel getParagraphModel() {
        return model;
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        model = new ParagraphModel();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ParagraphView);

        // A missing attribute yields 0 for spacing, color and size, which later means no top
        // margin, a fallback color resource and the text view's own default size.
        int lineSpacing = typedArray.getDimensionPixelSize(3, 0);
        model.mLineSpacing = lineSpacing;

        int color = typedArray.getColor(1, 0);
        model.mTextColor = color;

        int textSize = typedArray.getDimensionPixelSize(0, 0);
        model.mTextSize = textSize;

        CharSequence[] contents = typedArray.getTextArray(2);
        String title = typedArray.getString(4);

        model.mTitle = title;
        // Without a content array nothing is rendered here, even when a title is set, until
        // setParagraphModel is called.
        if (contents != null) {
            model.mContents = new ArrayList<>();

            for (CharSequence item : contents) {
                model.mContents.add(item.toString());
            }

            renderModel(model);
        }
    }

    private void renderModel(ParagraphModel model) {
        Context context = getContext();
        setOrientation(VERTICAL);
        // Removing the old children first means calling setParagraphModel again replaces the lines
        // instead of adding to them.
        removeAllViews();

        // Warning mode: with a warning set, an empty title and null or empty contents, the view
        // shows a single plain line holding the warning and no bullets.
        if (!TextUtils.isEmpty(model.mWarning)
                && TextUtils.isEmpty(model.mTitle)
                && (model.mContents == null || model.mContents.isEmpty()))
        {
            RFTextView titleTextView = createTextView(context, model.mWarning, model.mTextColor, model.mTextSize, false);
            LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(titleTextView, titleParams);
            return;
        }
        if (!TextUtils.isEmpty(model.mTitle)) {
            RFTextView titleTextView = createTextView(context, model.mTitle, model.mTextColor, model.mTextSize, false);
            LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(titleTextView, titleParams);
        }
        if (model.mContents != null) {
            for (int i = 0; i < model.mContents.size(); i++) {
                RFTextView itemTextView = createTextView(context, model.mContents.get(i), model.mTextColor, model.mTextSize, true);
                LayoutParams itemParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                // The margin goes above every line except the topmost. With a title, every bullet
                // line gets it; without one, the first bullet has none. For three items, spacing 8
                // and no title, the top margins are 0, 8 and 8.
                if (model.mLineSpacing != 0) {
                    if (i != 0 || !TextUtils.isEmpty(model.mTitle)) {//需要排除第一行
                        itemParams.topMargin = model.mLineSpacing;
                    }
                }

                addView(itemTextView, itemParams);
            }
        }
    }

    private RFTextView createTextView(Context context, String content, int textColor, int textSize, boolean subItem) {
        RFTextView rfTextView = null;

        // Only content lines get the dot drawable and its padding; title and warning lines are
        // plain text.
        if (subItem) {
            rfTextView = new ParagraphTextView(context);
            rfTextView.setCompoundDrawablesWithIntrinsicBounds(
                    context.getResources().getDrawable(R.drawable.rider_shape_dot_timeout_title),
                    null, null, null);
            rfTextView.setCompoundDrawablePadding(
                    context.getResources().getDimensionPixelOffset(R.dimen.rider_5dp));
        } else {
            rfTextView = new RFTextView(context);
        }
        rfTextView.setText(content);
        // A value of 0 means unset: the size stays at the text view's default, and the color falls
        // back to a color resource.
        if (textSize != 0) {
            rfTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != 0) {
            rfTextView.setTextColor(textColor);
        } else {
            rfTextView.setTextColor(context.getResources().getColor(R.color.rider_color_33));
        }

        return rfTextView;
    }

    private class ParagraphTextView extends RFTextView {
        public ParagraphTextView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Runs once the view has its new size, so the line count it reads reflects the
            // laid-out width.
            super.onSizeChanged(w, h, oldw, oldh);
            setDrawableLeftPosition();
        }

        private void setDrawableLeftPosition() {
            Drawable drawableLeft = getCompoundDrawables()[0];
            if (drawableLeft != null) {
                int width = drawableLeft.getIntrinsicWidth();
                int height = drawableLeft.getIntrinsicHeight();

                // A left compound drawable is centered vertically against all the lines, so
                // shifting it up by half the total text height and back down by half a line puts
                // it level with the first line. For three lines of 40 px: -(120)/2 + 40/2 = -40.
                int lineHeightOffset = -(getLineCount() * getLineHeight()) / 2 + getLineHeight() / 2;
                drawableLeft.setBounds(0, lineHeightOffset, width, height + lineHeightOffset);
            }
        }
    }

    public static class ParagraphModel {
        public String mTitle;//标题
        public List<String> mContents;//内容
        public String mWarning; //警告信息，仅当Title和Contents不存在时有效
        public int mLineSpacing; //单位px
        public int mTextColor;
        public int mTextSize; //单位px
    }
}
