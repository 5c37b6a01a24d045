/*
 * A LinearLayout that shows an empty-state panel with an icon, a message and a retry text. The
 * three child views are looked up by id in onFinishInflate, so the layout must be inflated from
 * XML that contains those ids before any setter is called. The retry listener goes on the whole
 * panel. The visibility setters skip the call when the view already has the requested state.
 */
package com.didi.rider.widget.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;

/**
 * 封装一个EmptyView
 */
public class EmptyLayout extends LinearLayout{
    /**
     * Filled in onFinishInflate; stays null when the layout is built in code without inflation.
     */
    private ImageView emptyIcon;
    private RFTextView emptyTextView;
    private RFTextView retryTextView;

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNetworkRetry(View.OnClickListener listener) {
        // The listener is set on the whole layout, so a tap anywhere in the panel triggers the
        // retry, not only a tap on the retry text.
        setOnClickListener(listener);
    }

    public void setEmptyIcon(int iconRes){
        emptyIcon.setImageResource(iconRes);
    }

    public void setEmptyText(String text){
        // Null or empty text is ignored and the previous message stays shown.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        emptyTextView.setText(text);
    }

    /**
     * 彻底的隐藏重试按钮，不管有没有网络
     */
    public void hideRetryView() {
        retryTextView.setVisibility(GONE);
    }

    public void setRetryViewVisible(int status) {
        // status is a View visibility constant such as VISIBLE, INVISIBLE or GONE; an equal state
        // returns early.
        if (retryTextView.getVisibility() == status) {
            return;
        }
        retryTextView.setVisibility(status);
    }

    public void setEmptyTextViewVisible(int status) {
        if(emptyTextView.getVisibility() == status) {
            return;
        }
        emptyTextView.setVisibility(status);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If an id is missing from the inflated children, findViewById gives null and the setters
        // that use that field fail.
        emptyIcon = (ImageView) findViewById(R.id.rider_iv_empty);
        emptyTextView = (RFTextView) findViewById(R.id.rider_tv_empty);
        retryTextView = (RFTextView) findViewById(R.id.rider_tv_empty_retry);
    }
}
