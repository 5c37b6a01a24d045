// Stand-in for the IM map plug-in's map provider (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.rider.rlab_im_map_plugin.map;

public interface MapProvider {
}
