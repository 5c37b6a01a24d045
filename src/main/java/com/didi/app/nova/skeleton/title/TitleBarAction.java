package com.didi.app.nova.skeleton.title;

/**
 * Marks an action shown on the left or right of a title bar.
 */
public interface TitleBarAction {
}
