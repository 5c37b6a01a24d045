// Stand-in for the UI kit's drawer button callback (maker's code, not available): a button listener that gets the drawer.
package com.didi.global.globaluikit.listener;

import com.didi.global.globaluikit.drawer.CommonDrawer;

public interface DrawerClickCallback {
    void onDrawerClick(CommonDrawer drawer);
}
