/*
 * Describes the text and click listener for a title bar's right-hand action. It is built through
 * Builder, so the text is fixed when the builder is created and the listener is optional.
 */
package com.didi.rider.widget.toolbar;

import android.view.View;

import com.didi.app.nova.skeleton.title.TitleBarAction;

public class RightTextAttr implements TitleBarAction {
    private String text;
    private View.OnClickListener clickListener;

    /**
     * Package-private so instances come from Builder.build; a listener never set via click stays
     * null.
     */
    RightTextAttr(Builder builder) {
        this.text = builder.mText;
        this.clickListener = builder.mOnClickListener;
    }

    public String getText() {
        return text;
    }

    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    public static class Builder {
        String mText;
        View.OnClickListener mOnClickListener;

        public Builder(String text) {
            this.mText = text;
        }

        public Builder click(View.OnClickListener listener) {
            mOnClickListener = listener;
            return this;
        }

        public RightTextAttr build() {
            return new RightTextAttr(this);
        }
    }
}
