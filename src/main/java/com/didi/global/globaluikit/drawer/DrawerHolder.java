/*
 * Single static slot for the drawer on screen, so a newly shown drawer can dismiss the previous
 * one.
 */
package com.didi.global.globaluikit.drawer;

public class DrawerHolder {
    public static BaseDrawer active;
}
