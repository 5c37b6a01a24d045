/*
 * A custom View that is also a TimeAnimator time listener, so frame ticks, drawing, size,
 * visibility and attach or detach events all land here; in this code each of those methods, and
 * the static a and b, throws NoSuchMethodError when called. Loading the class builds the d and c
 * float properties for the view's width and height.
 */
package com.google.android.libraries.navigation.internal.wb;

import android.animation.TimeAnimator;
import android.graphics.Canvas;
import android.view.View;

public class a_2 extends View implements TimeAnimator.TimeListener {

    // Width and height animation properties; instances are created but not kept.
    static {
        new d("Logo Width");
        new c("Logo Height");
    }

    protected void onVisibilityChanged(View changedView, int visibility) {
        throw new NoSuchMethodError();
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        throw new NoSuchMethodError();
    }

    public static void a() {
        throw new NoSuchMethodError();
    }

    public static void b() {
        throw new NoSuchMethodError();
    }

    public void onTimeUpdate(TimeAnimator timeAnimator, long totalTime, long deltaTime) {
        throw new NoSuchMethodError();
    }

    protected void onAttachedToWindow() {
        throw new NoSuchMethodError();
    }

    public void onDetachedFromWindow() {
        throw new NoSuchMethodError();
    }

    protected void onDraw(Canvas canvas) {
        throw new NoSuchMethodError();
    }

    /**
     * The constructor is protected, so only subclasses create instances, and it hands View a null
     * Context.
     */
    protected a_2() {
        super(null);
    }
}
