/*
 * Single callback that receives the bubble whose close button was clicked.
 */
package com.didi.global.globaluikit.popup;

/**
 * Told when the bubble's close button is clicked; it decides whether the bubble goes.
 */
public interface BubbleCloseListener {
    void onClose(LEGOBubble bubble);
}
