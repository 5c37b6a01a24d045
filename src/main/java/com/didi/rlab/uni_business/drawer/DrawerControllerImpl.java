/*
 * Forwards drawer calls to a swappable DrawerHost, doing nothing and reporting closed while no
 * host is set.
 */
package com.didi.rlab.uni_business.drawer;

public class DrawerControllerImpl implements DrawerController {

    DrawerHost host;

    public void setHost(DrawerHost host) {
        this.host = host;
    }

    public void clearHost() {
        this.host = null;
    }


    @Override
    public void openDrawer() {
        // Reading the field once into a local keeps the null check and the call on the same host
        // even if clearHost runs in between.
        DrawerHost current = host;
        if (current != null) {
            current.openDrawer();
        }
    }

    @Override
    public boolean isDrawerOpen() {
        DrawerHost current = host;
        return current != null && current.isDrawerShown();
    }
}
