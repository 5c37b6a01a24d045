// Stand-in for the IM map plug-in's caller kinds (maker's plug-in, not available).
package com.rider.rlab_im_map_plugin.tool;

public enum ImCallFrom {
    IMMAP_RLAB_D
}
