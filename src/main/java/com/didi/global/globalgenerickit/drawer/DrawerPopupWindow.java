/*
 * Passes the drawer layout, width and height straight to PopupWindow, which makes that layout the
 * window's content view at that size.
 */
package com.didi.global.globalgenerickit.drawer;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The window that holds a drawer: the dimmed background with the drawer's content at the bottom.
 */
public class DrawerPopupWindow extends PopupWindow {

    public DrawerPopupWindow(View drawerLayout, int width, int height, View content, Context context) {
        super(drawerLayout, width, height);
    }
}
