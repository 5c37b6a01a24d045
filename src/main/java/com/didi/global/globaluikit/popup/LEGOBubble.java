/*
 * Shows a bubble tip by forwarding every setting to a BubbleImpl created from the given Context.
 * Callers configure it through Builder, whose setters forward to this class's package-private
 * methods and return the builder for chaining. build() calls show() and then returns the bubble,
 * so settings belong before build. The close button either hands the bubble to a
 * BubbleCloseListener or, when none is given, dismisses it directly. CloseModelClickListener
 * applies the same rule using the listener held in a BubbleCloseModel.
 */
package com.didi.global.globaluikit.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.didi.global.globaluikit.popup.model.BubbleCloseModel;

/**
 * 气泡提示框
 */
public class LEGOBubble {
    /**
     * Created once in the constructor; every setter, show and dismiss forward to it.
     */
    private BubbleImpl delegate;

    public LEGOBubble(Context context) {
        this.delegate = new BubbleImpl(context);
    }

    void setBgColor(@ColorInt int backgroundColor) {
        delegate.setBgColor(backgroundColor);
    }

    void setText(String text) {
        delegate.setText(text);
    }

    void setTextTypeface(int style) {
        delegate.setTextTypeface(style);
    }

    void setTextProps(int textColor, int fontSize, int padding) {
        delegate.setTextProps(textColor, fontSize, padding);
    }

    void setDirection(String direction, int offset) {
        delegate.setDirection(direction, offset);
    }

    void setLeftDrawable(String leftDrawable) {
        delegate.setLeftDrawable(leftDrawable);
    }

    void setLeftDrawableRes(@DrawableRes int leftDrawable) {
        delegate.setLeftDrawableRes(leftDrawable);
    }

    void setLeftView(View view) {
        delegate.setLeftView(view);
    }

    void show() {
        delegate.show();
    }

    void setLeftViewPosition(View view, int direction, int margin) {
        delegate.setLeftViewPosition(view, direction, margin);
    }

    void setCloseBtnVisible(boolean visible) {
        delegate.setCloseBtnVisible(visible);
    }

    /**
     * The listener is checked at click time, not here, so passing null is allowed and makes the
     * close button dismiss the bubble itself. A non-null listener receives this bubble and must
     * call dismiss itself if the bubble should close.
     */
    void setCloseBtnListener(final BubbleCloseListener listener) {
        delegate.setCloseBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose(LEGOBubble.this);
                } else {
                    LEGOBubble.this.dismiss();
                }
            }
        });
    }

    void setOutSideTouch(boolean outSide) {
        delegate.setOutSideTouch(outSide);
    }


    void setContentViewOnClick(View.OnClickListener clickListener) {
        delegate.setContentViewOnClick(clickListener);
    }

    public void dismiss() {
        delegate.dismiss();
    }

    public static class Builder {

        /**
         * One bubble per builder, created together with the builder; each setter changes it in
         * place.
         */
        private LEGOBubble bubble;

        public Builder(Context context) {
            this.bubble = new LEGOBubble(context);
        }

        /**
         * show runs on every call, so calling build twice calls show again on the same bubble
         * rather than creating a second one.
         */
        public LEGOBubble build() {
            bubble.show();
            return bubble;
        }

        public Builder setBgColor(@ColorInt int backgroundColor) {
            bubble.setBgColor(backgroundColor);
            return this;
        }

        public Builder setText(String text) {
            bubble.setText(text);
            return this;
        }

        public Builder setTextTypeface(int style) {
            bubble.setTextTypeface(style);
            return this;
        }

        public Builder setTextProps(int textColor, int fontSize, int padding) {
            bubble.setTextProps(textColor, fontSize, padding);
            return this;
        }

        public Builder setLeftDrawable(String leftDrawable) {
            bubble.setLeftDrawable(leftDrawable);
            return this;
        }

        public Builder setLeftDrawable(@DrawableRes int leftDrawable) {
            bubble.setLeftDrawableRes(leftDrawable);
            return this;
        }

        public Builder setLeftView(View view) {
            bubble.setLeftView(view);
            return this;
        }

        public Builder setLeftView(View view, int direction, int margin) {
            bubble.setLeftViewPosition(view, direction, margin);
            return this;
        }

        public Builder setCloseBtnVisible(boolean visible) {
            bubble.setCloseBtnVisible(visible);
            return this;
        }

        public Builder setCloseBtnListener(BubbleCloseListener listener) {
            bubble.setCloseBtnListener(listener);
            return this;
        }

        /**
         * Shorthand for an offset of 0.
         */
        public Builder setDirection(String direction) {
            bubble.setDirection(direction, 0);
            return this;
        }

        public Builder setDirection(String direction, int offset) {
            bubble.setDirection(direction, offset);
            return this;
        }

        public Builder setOutSideTouch(boolean outSide) {
            bubble.setOutSideTouch(outSide);
            return this;
        }

        public Builder setContentViewOnClick(View.OnClickListener clickListener) {
            bubble.setContentViewOnClick(clickListener);
            return this;
        }
    }

    /**
     * Close-button click handler that takes its callback from a BubbleCloseModel. The model must
     * be non-null, because its listener field is read on each click without a check.
     */
    static class CloseModelClickListener
      implements View.OnClickListener
    {
      final LEGOBubble bubble;
      final BubbleCloseModel model;

      CloseModelClickListener(LEGOBubble bubble, BubbleCloseModel model)
      {
        this.bubble = bubble;
        this.model = model;
      }

      @Override
      public void onClick(View view)
      {
        // A set listener gets the bubble and the method returns without dismissing; only with no
        // listener is the bubble dismissed here.
        if (this.model.listener != null)
        {
          this.model.listener.onClose(this.bubble);
          return;
        }
        this.bubble.dismiss();
      }
    }
}
