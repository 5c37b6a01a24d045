// Stand-in for the IM map plug-in's navigation choice callback (maker's plug-in, not available).
package com.rider.rlab_im_map_plugin.config;

public interface NavigationSelectListener {

    void selectNavigationType(int type);
}
