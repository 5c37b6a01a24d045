/*
 * Static slot for the drawer BaseDrawer treats as open; null when none.
 */
package com.didi.global.globalgenerickit.drawer;

public class DrawerHolder {
    //内部引用
    public static BaseDrawer current;
}
