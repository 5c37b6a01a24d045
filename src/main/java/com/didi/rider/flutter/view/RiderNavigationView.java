/*
 * A NavigationView with shortcuts to show or hide it and to set its padding; it keeps no state of
 * its own.
 */
package com.didi.rider.flutter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.navigation.NavigationView;

/**
 * The navigation map on the navigation page. RiderNavigationManager shows and hides it and keeps
 * its map clear of the panels laid over it.
 */
public class RiderNavigationView extends NavigationView {

    public RiderNavigationView(Context context) {
        super(context);
    }

    public RiderNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * GONE also frees the view's layout space, unlike INVISIBLE.
     */
    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Sets the view's own padding through View.setPadding.
     */
    public void setMapPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
