/*
 * Uses a Lottie animation view as a loading indicator whose visibility follows playback.
 * showLoading and hideLoading first check isLoadingShown, which needs the view to be both VISIBLE
 * and animating, so repeated calls do nothing. startLoading and stopLoading only start or cancel
 * playback and leave visibility unchanged.
 */
package com.didi.rfusion.widget.loading;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Lottie 加载动画组件
 */
public class RFLottieLoadingView extends LottieAnimationView {

    public RFLottieLoadingView(Context context) {
        super(context);
    }

    public RFLottieLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RFLottieLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 展示加载动画
     */
    public void showLoading() {
        if (isLoadingShown()) {
            return;
        }

        // A view that is VISIBLE but not animating still passes the check above and is restarted
        // here.
        startLoading();
        setVisibility(VISIBLE);
    }

    /**
     * 隐藏加载动画
     */
    public void hideLoading() {
        if (!isLoadingShown()) {
            return;
        }
        // GONE also frees the layout space; a view that is not VISIBLE returns early above, so an
        // animation still running on it is not cancelled here.
        stopLoading();
        setVisibility(GONE);
    }

    /**
     * 是否正在展示加载动画
     *
     * @return true or false
     */
    public boolean isLoadingShown() {
        // True only when the view is VISIBLE and the animation is running.
        return getVisibility() == VISIBLE && isAnimating();
    }

    /**
     * 开始加载动画
     */
    public void startLoading() {
        playAnimation();
    }

    /**
     * 停止加载动画
     */
    public void stopLoading() {
        cancelAnimation();
    }
}
