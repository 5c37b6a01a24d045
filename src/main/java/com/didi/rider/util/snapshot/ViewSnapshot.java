/*
 * Renders a layout into an off-screen Bitmap without attaching it to a window. Subclasses supply
 * the layout id, grab child views in onViewInflated and bind text in bindText. Callers chain
 * inflate(context), then withText, then toBitmap. inflate must come first, because toBitmap
 * measures and draws the view that inflate stores.
 */
package com.didi.rider.util.snapshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewSnapshot<V extends View> {
    private View view;

    public ViewSnapshot inflate(Context context) {
        view = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), null);

        onViewInflated(view);

        return this;
    }

    public ViewSnapshot withText(String someText) {
        bindText(someText);

        return this;
    }

    public Bitmap toBitmap() {
        // Both specs are UNSPECIFIED with size 0, so the view measures at its natural content
        // size, and the bitmap gets exactly that width and height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();

        // do the view layout
        view.layout(0, 0, measuredWidth, measuredHeight);

        // draw view to bitmap
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight,
                Bitmap.Config.ARGB_8888);
        // Clears every pixel to transparent, so any area the view does not paint stays see-through
        // in the result.
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);

        view.draw(canvas);

        return bitmap;
    }

    /**
     * Layout resource that is inflated and drawn into the bitmap.
     * @return
     */
    public abstract int getLayoutId();

    public abstract void onViewInflated(View inflatedView);

    public abstract void bindText(String text);


}
