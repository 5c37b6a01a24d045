/*
 * The drawer operations the drawer channel calls: open the drawer, and report whether it is open.
 */
package com.didi.rlab.uni_business.drawer;

public interface DrawerController {

    void openDrawer();
    boolean isDrawerOpen();

}
