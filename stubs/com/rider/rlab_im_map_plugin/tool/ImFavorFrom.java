// Stand-in for the IM map plug-in's favourite-place sources (maker's plug-in, not available).
package com.rider.rlab_im_map_plugin.tool;

public enum ImFavorFrom {
    IMMAP_GLOBAL
}
