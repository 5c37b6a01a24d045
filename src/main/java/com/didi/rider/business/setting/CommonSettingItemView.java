/*
 * A setting row made from XML that binds its child views in onFinishInflate and offers chainable
 * setters for title, description, custom text and a red dot. Each setter returns the view, and
 * most treat an empty string or a value of 0 as "leave unchanged" rather than as a reset. clicks()
 * exposes throttled taps as an Observable.
 */
package com.didi.rider.business.setting;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;
import com.didi.rider.widget.IconTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class CommonSettingItemView extends LinearLayout {

    //标题
    private RFTextView titleView;
    //Description
    private RFTextView descriptionView;
    //自定义View
    private IconTextView customView;
    //箭头
    private ImageView arrowView;
    //红点图标
    private ImageView redIconView;

    /**
     * Only the XML constructor exists, so the row is meant to be inflated, and the child fields
     * stay null until onFinishInflate runs.
     */
    public CommonSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.rider_tv_title);
        arrowView = findViewById(R.id.rider_iv_arrow);
        descriptionView = findViewById(R.id.rider_tv_description);
        customView = findViewById(R.id.rider_custom_view);
        // The red dot id comes from a different R class than the other ids, so both resource sets
        // must define it.
        redIconView = findViewById(com.didi.global.rider.R.id.rider_iv_red_icon_image_view);
    }

    public CommonSettingItemView setTitle(String title) {
        // An empty or null title keeps the previous text, so these setters cannot blank the title.
        if (TextUtils.isEmpty(title)) {
            return this;
        }
        titleView.setText(title);
        return this;
    }

    public CommonSettingItemView setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            return this;
        }
        titleView.setText(title);
        return this;
    }

    public CommonSettingItemView setTitleColor(int color) {
        // Color 0 is fully transparent black, so it cannot be applied here; the call keeps the
        // current color.
        if (color == 0) {
            return this;
        }
        titleView.setTextColor(color);
        return this;
    }

    public CommonSettingItemView setDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            return this;
        }
        descriptionView.setText(description);
        // The description is revealed only when text is set; an empty value leaves both the text
        // and the visibility as they were.
        descriptionView.setVisibility(VISIBLE);
        return this;
    }

    public CommonSettingItemView setDescriptionColor(int color) {
        if (color == 0) {
            return this;
        }
        // A nonzero color alone also makes the description visible, even when no text has been
        // set.
        descriptionView.setVisibility(VISIBLE);
        descriptionView.setTextColor(color);
        return this;
    }

    public CommonSettingItemView setCustomText(String text) {
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        customView.setText(text);
        return this;
    }

    public CommonSettingItemView clearCustomText() {
        // This is the only way to blank the custom text, since setCustomText ignores empty input.
        customView.setText("");
        return this;
    }

    public CommonSettingItemView setCustomTextColor(int color) {
        if (color == 0) {
            return this;
        }
        customView.setTextColor(color);
        return this;
    }

    public CommonSettingItemView setCustomTextSize(float size) {
        if (size == 0) {
            return this;
        }
        // The size is read as sp, so setCustomTextSize(14) matches a 14sp value in XML; 0 is
        // ignored.
        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public Observable<Object> clicks() {
        // Passes the first tap and drops the rest for two seconds. For taps at 0s, 1s and 2.5s,
        // only those at 0s and 2.5s are emitted.
        return RxView.clicks(this).throttleFirst(2, TimeUnit.SECONDS);
    }

    public void setRedIconVisible(boolean show) {
        redIconView.setVisibility(show ? VISIBLE : GONE);
    }
}
