package com.didi.common.map.adapter.didiadapter;

import com.didi.map.outer.model.animation.Animation;

// Forwards map animation callbacks to the common listener.
class MarkerAdapter$1 implements Animation.AnimationListener {
    final MarkerAdapter outer;
    final com.didi.common.map.model.animation.AnimationListener listener;
    /**
     * The listener must be non-null, because both callbacks call it without a check. Only start
     * and end are forwarded.
     */
    MarkerAdapter$1(MarkerAdapter outer, com.didi.common.map.model.animation.AnimationListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart() {
        listener.onAnimationStart();
    }

    @Override
    public void onAnimationEnd() {
        listener.onAnimationEnd();
    }
}
