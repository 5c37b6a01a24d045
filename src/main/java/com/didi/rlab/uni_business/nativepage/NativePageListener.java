/*
 * The two native navigation actions reachable from Flutter through the native page channel.
 */
package com.didi.rlab.uni_business.nativepage;

public interface NativePageListener {

    void openOrderSetting();
    void gotoRootPage();

}
