/*
 * A RelativeLayout container for a loading indicator that shows and hides itself only by toggling
 * its own visibility, with a debug log on each change. It keeps a SodaLoadingView child that it
 * finds by id after inflation. Its attach and detach callbacks only log and then defer to the
 * superclass.
 */
package com.didi.rider.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.sdk.logging.Logger;

/**
 * LoadingLayout is a loading component by Lottie animation
 */
public class LoadingLayout extends RelativeLayout {
    private Logger logger = LoggerFactory.getLogger("LoadingLayout");
    /**
     * Assigned in onFinishInflate; stays null when the layout is created in code.
     */
    private SodaLoadingView loadingView;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideLoading() {
        logger.debug("hiderLoading");
        // Only this container's visibility changes; the child animation state is not touched here.
        setVisibility(GONE);
    }

    public void showLoading() {
        logger.debug("showLoading");
        setVisibility(VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingView = (SodaLoadingView) findViewById(R.id.rider_custom_loadView);
    }

    @Override
    protected void onAttachedToWindow() {
        logger.debug("onAttachedToWindow");
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        logger.debug("onDetachedFromWindow");
        super.onDetachedFromWindow();
    }
}
