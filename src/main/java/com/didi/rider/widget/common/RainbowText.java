/*
 * Builds styled text in one shared SpannableStringBuilder through chained calls. text() or image()
 * appends a segment and records where it starts. The segment's methods then set spans over exactly
 * that range, insert() hands back the parent for the next segment, and apply() puts the result
 * into the TextView. Spans are attached at call time, so a segment keeps its styling when later
 * segments are appended. RadiusBackgroundSpan draws a rounded colored box with its own text color
 * behind a range.
 */
package com.didi.rider.widget.common;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.didi.rfusion.widget.RFTextView;
import com.didichuxing.swarm.launcher.util.BusinessAgent;

/**
 * 彩虹文字工具类，通过链式调用的方法优雅的将带有各种颜色的文字显示出来
 * <p>例子：
 * RainbowText.create(mContentTextView)
 * .text("hello ")
 * .color(Color.RED).size(14).style(Typeface.BOLD).insert()
 * .text("world!")
 * .color(Color.YELLOW).size(28)
 * .apply();
 */
public final class RainbowText {

    /**
     * Shared by all segments; the start offsets they record stay valid only while content is
     * appended at the end.
     */
    private SpannableStringBuilder builder;
    private TextView textView;

    private RainbowText(TextView tv) {
        if (tv != null) {
            // A transparent highlight color hides the tint that TextView draws over a pressed
            // ClickableSpan.
            tv.setHighlightColor(ContextCompat.getColor(tv.getContext(), android.R.color.transparent));
        }
        builder = new SpannableStringBuilder();
        textView = tv;
    }

    /**
     * A null view is allowed; apply() then only returns the builder.
     */
    public static RainbowText create(RFTextView tv) {
        return new RainbowText(tv);
    }

    public TextSegment text(String s) {
        // Null becomes "", so the segment has zero length and its spans cover an empty range.
        if (s == null) {
            s = "";
        }

        return new TextSegment(this, s);
    }

    public ImageSegment image(@DrawableRes int imgRes) {
        return new ImageSegment(this, imgRes);
    }

    /**
     * Can be called more than once; each call sets the same builder, including segments added
     * since the last call.
     */
    public SpannableStringBuilder apply() {
        if (textView != null) {
            textView.setText(builder);
        }
        return builder;
    }

    public SpannableStringBuilder getBuilder() {
        return this.builder;
    }

    abstract static class Segment {

        RainbowText mParent;

        Segment(RainbowText c) {
            mParent = c;
        }

        /**
         * The styling methods have already applied their spans, so this only returns the parent
         * for chaining.
         */
        public RainbowText insert() {
            return mParent;
        }
    }

    public static class TextSegment extends Segment {

        private int mStartIndex;
        private String mText;

        TextSegment(RainbowText c, String text) {
            super(c);
            mText = text;
            // The start is the builder length before appending. For example, after "hello " the
            // segment "world!" starts at 6 and its spans cover 6 to 12.
            mStartIndex = mParent.builder.length();
            mParent.builder.append(text);
        }

        public TextSegment color(int color) {
            ForegroundColorSpan fcs = new ForegroundColorSpan(color);
            // INCLUSIVE_EXCLUSIVE means text inserted at the span start joins it, but text added
            // at its end does not.
            mParent.builder.setSpan(fcs, mStartIndex, mStartIndex + mText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public TextSegment style(int fontStyle) {
            StyleSpan span = new StyleSpan(fontStyle);
            mParent.builder.setSpan(span, mStartIndex, mStartIndex + mText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public TextSegment size(int size) {
            // The size goes into TextAppearanceSpan as a text size in pixels.
            TextAppearanceSpan span = new TextAppearanceSpan(null, Typeface.NORMAL, size, null, null);
            mParent.builder.setSpan(span, mStartIndex, mStartIndex + mText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 强调字符串
         */
        public TextSegment size(int size, String... contents) {
            // Enlarges every non-overlapping occurrence of each content string inside this segment
            // only. Offsets found in mText are shifted by mStartIndex. For example, mText "a1b1"
            // with content "1" gets spans at start+1 to start+2 and start+3 to start+4.
            if (mText.length() > 0) {
                for (String content : contents) {
                    // an empty content would never advance the search
                    if (content.isEmpty()) {
                        continue;
                    }
                    int index = mText.indexOf(content);
                    while (index != -1) {
                        TextAppearanceSpan span = new TextAppearanceSpan(null, Typeface.NORMAL, size, null, null);
                        mParent.builder.setSpan(span, mStartIndex + index, mStartIndex + index + content.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The search resumes after the match, so overlaps are skipped: in "aaa",
                        // "aa" is matched only at index 0.
                        index = mText.indexOf(content, index + content.length());
                    }
                }
            }
            return this;
        }

        public TextSegment bg(int textColor, int bgColor, int radius, int padding) {
            // The span draws the range itself and paints its text in textColor.
            RadiusBackgroundSpan span = new RadiusBackgroundSpan(textColor, bgColor, radius, padding);
            mParent.builder.setSpan(span, mStartIndex, mStartIndex + mText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public TextSegment click(final View.OnClickListener listener) {
            mParent.builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, mStartIndex, mStartIndex + mText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }
    }

    public static class ImageSegment extends Segment {

        private int mStartIndex;
        private int mImageResourceId;

        ImageSegment(RainbowText c, int resource) {
            super(c);
            mImageResourceId = resource;
            mStartIndex = mParent.builder.length();
            // One placeholder character "$" takes the position the ImageSpan draws over, so each
            // image segment has length 1.
            mParent.builder.append("$");
            // The drawable is loaded with the Application obtained from BusinessAgent, not with
            // the TextView's context.
            ImageSpan imageSpan = new ImageSpan(BusinessAgent.getService(Application.class), mImageResourceId,
                    ImageSpan.ALIGN_BASELINE);
            mParent.builder.setSpan(imageSpan, mStartIndex, mStartIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        public ImageSegment click(final View.OnClickListener listener) {
            mParent.builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, mStartIndex, mStartIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }
    }

    public static class RadiusBackgroundSpan extends ReplacementSpan {
        private int mColor;
        private int mColorBg;
        private int mRadius;
        private int mPadding;
        private int mSize;

        public RadiusBackgroundSpan(int mColor, int mColorBg, int mRadius, int mPadding) {
            this.mColor = mColor;
            this.mRadius = mRadius;
            this.mPadding = mPadding;
            this.mColorBg = mColorBg;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start,
                           int end, Paint.FontMetricsInt fm) {
            // Width is text width + 2×radius + 2×padding. For example, 40px of text with radius 4
            // and padding 2 gives 52. The value is stored for draw.
            mSize = (int) (paint.measureText(text, start, end) + mRadius * 2 + mPadding * 2);
            return mSize;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int baseline, int bottom, Paint paint) {
            paint.setColor(mColorBg);
            paint.setAntiAlias(true);
            // The box runs from the ascent, raised by twice the padding, down to the descent, and
            // its width is mSize from the preceding getSize call.
            RectF rect = new RectF(x, baseline + paint.ascent() - mPadding * 2, mSize + x, baseline + paint.descent());
            canvas.drawRoundRect(rect, mRadius, mRadius, paint);
            paint.setColor(mColor);
            // The text is inset horizontally by radius plus padding and lifted by padding above
            // the baseline.
            canvas.drawText(text, start, end, x + mRadius + mPadding, baseline - mPadding, paint);
        }
    }
}
