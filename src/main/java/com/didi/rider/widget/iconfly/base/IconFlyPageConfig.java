/*
 * Settings for IconFlyManager.addPage: the view class to instantiate, its tag and args, and a
 * mode, where SINGLE allows one instance.
 */
package com.didi.rider.widget.iconfly.base;

import android.os.Bundle;

public class IconFlyPageConfig {

    public static final int SINGLE = 1;

    public int mode = SINGLE;
    public String tag;
    public Bundle args;
    public Class<? extends BaseIconFlyView> viewClass;

    public IconFlyPageConfig(){}

    public IconFlyPageConfig(Class<? extends BaseIconFlyView> viewClass){
        this.viewClass = viewClass;
    }
}
