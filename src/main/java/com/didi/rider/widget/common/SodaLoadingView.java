/*
 * A RelativeLayout that inflates a loading layout into itself and drives the LottieLoadingView
 * inside it. All constructors lead to the three-argument one, which inflates the layout, finds the
 * Lottie view, and chooses an animation from the LottieAnimationView styleable attributes set on
 * this view. showAnimation and hideAnimation forward to the Lottie view's start-and-show and
 * stop-and-hide.
 */
package com.didi.rider.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;

/**
 * SodaLoadingView is a loading ui component
 */
public class SodaLoadingView extends RelativeLayout {
    private LottieLoadingView lottieView;
    private Logger logger = LoggerFactory.getLogger("SodaLoadingView");

    public SodaLoadingView(Context context) {
        // With null attrs no styleable attribute has a value, so no animation is set during init.
        this(context, null);
    }

    public SodaLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SodaLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void showAnimation() {
        lottieView.showWithAnimation();
    }

    public void hideAnimation() {
        lottieView.hideWithAnimation();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(getContext(), R.layout.rider_layout_loading, this);
        // The inflated layout must contain this id as a LottieLoadingView, or the show and hide
        // calls fail on null.
        lottieView = findViewById(R.id.rider_custom_lottie_loading_view);
        try {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LottieAnimationView);
            boolean hasRawRes = ta.hasValue(9);
            boolean hasFileName = ta.hasValue(5);
            // Index 9, read as a resource id, takes precedence; if it is present but resolves to
            // 0, index 5 is not consulted.
            if (hasRawRes) {
                int rawResId = ta.getResourceId(9, 0);
                if (rawResId != 0) {
                    lottieView.setAnimation(rawResId);
                }
            } else if (hasFileName) {
                String fileName = ta.getString(5);
                // Index 5 is read as a string; a null value leaves the animation unset.
                if (fileName != null) {
                    lottieView.setAnimation(fileName);
                }
            }
            ta.recycle();
        } catch (Exception e) {
            // Any exception is logged at info level and construction continues, with no animation
            // set from attributes.
            logger.info(AndyLog.trace("⚠️ init() called with error : " + e.getMessage()));
        }
    }
}
