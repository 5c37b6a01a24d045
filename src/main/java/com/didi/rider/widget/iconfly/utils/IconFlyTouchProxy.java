/*
 * Turns raw touch events into down, drag and up callbacks and tells taps apart from drags. A
 * gesture only counts as a drag after the finger strays at least 4 dp from where it went down.
 * Until then, moves are ignored. Once dragging, each move reports the previous position and the
 * delta since the last reported move. On release, a gesture that never dragged and lasted under
 * one second triggers performClick. State is reset to idle on release.
 */
package com.didi.rider.widget.iconfly.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handle basic touch events, including detection of click events
 */
public class IconFlyTouchProxy {

    public interface OnTouchEventListener {

        void onDown(int x, int y);

        void onMove(int x, int y, int dx, int dy);

        void onUp(int x, int y);
    }

    private static final int THRESHOLD_DP = 4;

    private OnTouchEventListener listener;

    @TouchState
    private int touchState = TouchState.IDLE;

    private int lastRawY;
    private int lastRawX;
    private int downRawX;
    private int downRawY;

    public IconFlyTouchProxy(OnTouchEventListener listener) {
        this.listener = listener;
    }

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Rounds to the nearest pixel: at density 2.75, one dp gives (int)(2.75 + 0.5) = 3.
        return (int) (dp * displayMetrics.density + 0.5F);
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        // Built from a rounded 1 dp, so at density 2.75 the threshold is 4 × 3 = 12 px, not 11.
        int threshold = THRESHOLD_DP * dpToPx(view.getContext(), 1);
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                downRawX = rawX;
                downRawY = rawY;
                lastRawY = rawY;
                lastRawX = rawX;
                if (listener != null) {
                    listener.onDown(rawX, rawY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point on each axis separately, so either axis
                // crossing the threshold starts a drag.
                if (Math.abs(rawX - downRawX) >= threshold || Math.abs(rawY - downRawY) >= threshold) {
                    if (touchState != TouchState.DRAG) {
                        touchState = TouchState.DRAG;
                    }
                } else if (touchState == TouchState.IDLE) {
                    break;
                }

                if (listener != null) {
                    // On the first drag move, lastRaw still holds the down point, so that delta
                    // includes the distance already moved below the threshold.
                    listener.onMove(lastRawX, lastRawY, rawX - lastRawX, rawY - lastRawY);
                }

                lastRawY = rawY;
                lastRawX = rawX;
                touchState = TouchState.DRAG;
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onUp(rawX, rawY);
                }
                // A tap needs both no drag and a press shorter than 1000 ms; a long still press
                // fires onUp but no click.
                if (touchState != TouchState.DRAG && (event.getEventTime() - event.getDownTime() < 1000L)) {
                    view.performClick();
                }
                touchState = TouchState.IDLE;
                break;
            default:
        }

        // Every event is consumed, so the view's default touch handling never runs.
        return true;
    }

    private @interface TouchState {
        int IDLE = 1;
        int DRAG = 0;
    }
}
