/*
 * Callback pair an animation holds through Animation.setAnimationListener.
 */
package com.didi.common.map.model.animation;

/**
 * Told when an element's animation starts and ends.
 */
public interface AnimationListener {

    void onAnimationStart();

    void onAnimationEnd();
}
