/*
 * The native side that shows the drawer and reports whether it is displayed, set into
 * DrawerControllerImpl.
 */
package com.didi.rlab.uni_business.drawer;

public interface DrawerHost {

    void openDrawer();
    boolean isDrawerShown();
}
