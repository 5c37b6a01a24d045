/*
 * The constructor builds a horizontal LinearLayout inside a wrap-content PopupWindow: a hidden
 * left image, the text and a hidden close button, over a rounded GradientDrawable background. The
 * setters change these parts, the background colour, and the gravity and offset. show places the
 * window on the activity's decor view using that gravity and offset, and dismiss hides it only if
 * it is showing. A context that is not an activity never shows the bubble.
 */
package com.didi.global.globaluikit.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The bubble itself: a rounded row of an optional left image or view, the text and an optional
 * close button, shown in a window at the top, bottom, left or right of the activity.
 */
class BubbleImpl {
    private final Context context;
    private final LinearLayout row;
    private final TextView textView;
    private final ImageView leftImage;
    private final ImageView closeButton;
    private final GradientDrawable background = new GradientDrawable();
    private final PopupWindow window;
    /**
     * Top centre unless setDirection picks another side.
     */
    private int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    /**
     * Pixels away from the chosen edge: along y for top or bottom, along x for left or right.
     */
    private int offset;

    BubbleImpl(Context context) {
        this.context = context;
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        row.setPadding(padding, padding, padding, padding);
        background.setCornerRadius(dp(8));
        // Default background, replaced by setBgColor; the same drawable stays on the row, so
        // changing the colour needs no new setBackground.
        background.setColor(0xE6212121);
        row.setBackground(background);
        leftImage = new ImageView(context);
        leftImage.setVisibility(View.GONE);
        row.addView(leftImage, new LinearLayout.LayoutParams(dp(20), dp(20)));
        textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        row.addView(textView);
        closeButton = new ImageView(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setVisibility(View.GONE);
        row.addView(closeButton, new LinearLayout.LayoutParams(dp(20), dp(20)));
        window = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Default close action; setCloseBtnListener replaces it, so a custom listener must dismiss
        // the bubble itself if the bubble should go.
        closeButton.setOnClickListener(v -> dismiss());
    }

    private int dp(float value) {
        // Converts dp to pixels by display density and truncates, so 8 dp at density 3 gives 24.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    void setBgColor(int color) {
        background.setColor(color);
    }

    void setText(String text) {
        textView.setText(text);
    }

    void setTextTypeface(int style) {
        textView.setTypeface(Typeface.defaultFromStyle(style));
    }

    void setTextProps(int textColor, int fontSize, int padding) {
        textView.setTextColor(textColor);
        // setTextSize(int) takes scaled pixels, so fontSize 14 means 14 sp; the padding is in
        // pixels and goes on the left and right only.
        textView.setTextSize(fontSize);
        textView.setPadding(padding, 0, padding, 0);
    }

    /** "top", "bottom", "left" or "right" of the screen, moved by the offset in pixels. */
    void setDirection(String direction, int offset) {
        this.offset = offset;
        // Anything other than "bottom", "left" or "right", including null or "top", falls back to
        // top centre.
        if ("bottom".equals(direction)) {
            gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if ("left".equals(direction)) {
            gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        } else if ("right".equals(direction)) {
            gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        } else {
            gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
    }

    void setLeftDrawable(String url) {
        leftImage.setVisibility(View.VISIBLE);
        // Glide loads the image asynchronously; the slot is shown at once and fills in when the
        // load finishes.
        Glide.with(context).load(url).into(leftImage);
    }

    void setLeftDrawableRes(int resId) {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setImageResource(resId);
    }

    void setLeftView(View view) {
        // Hides the built-in image and puts the view first in the row, before the image, text and
        // close button.
        leftImage.setVisibility(View.GONE);
        row.addView(view, 0);
    }

    /** The view before the text, with the margin on the given side (a Gravity constant). */
    void setLeftViewPosition(View view, int direction, int margin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only TOP and BOTTOM are matched exactly; any other value, such as Gravity.START, puts
        // the margin on the end side, between the view and the text.
        if (direction == Gravity.TOP) {
            params.topMargin = margin;
        } else if (direction == Gravity.BOTTOM) {
            params.bottomMargin = margin;
        } else {
            params.setMarginEnd(margin);
        }
        leftImage.setVisibility(View.GONE);
        row.addView(view, 0, params);
    }

    void setCloseBtnVisible(boolean visible) {
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    void setCloseBtnListener(View.OnClickListener listener) {
        // Replaces the default dismiss action set in the constructor.
        closeButton.setOnClickListener(listener);
    }

    void setOutSideTouch(boolean outside) {
        window.setOutsideTouchable(outside);
    }

    void setContentViewOnClick(View.OnClickListener listener) {
        row.setOnClickListener(listener);
    }

    void show() {
        // A non-activity context or a finishing activity has no window to anchor to, so show does
        // nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        // Top and bottom move along y, left and right along x: "bottom" with offset 40 shows 40 px
        // above the bottom edge, and "left" with 40 shows 40 px in from the left.
        boolean vertical = (gravity & Gravity.VERTICAL_GRAVITY_MASK) != Gravity.CENTER_VERTICAL;
        window.showAtLocation(decor, gravity, vertical ? 0 : offset, vertical ? offset : 0);
    }

    void dismiss() {
        // The check lets dismiss, which the default close button also calls, be called when the
        // window is not showing.
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
