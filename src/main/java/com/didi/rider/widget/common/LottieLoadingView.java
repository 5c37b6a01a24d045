/*
 * A LottieAnimationView with loading helpers: the show helper starts playback before making the
 * view visible, and the hide helper cancels playback before hiding the view.
 */
package com.didi.rider.widget.common;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class LottieLoadingView extends LottieAnimationView {

    public LottieLoadingView(Context context) {
        super(context);
    }

    public LottieLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showWithAnimation() {
        startLoading();
        setVisibility(VISIBLE);
    }
    public void hideWithAnimation() {
        // Cancelling first stops playback instead of leaving the animation running while the view
        // is GONE.
        stopLoading();
        setVisibility(GONE);
    }

    public void startLoading() {
        playAnimation();
    }

    public void stopLoading() {
        cancelAnimation();
    }
}
