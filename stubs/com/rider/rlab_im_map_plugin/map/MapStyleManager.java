// Stand-in for the IM map plug-in's map style holder: keeps the style its map screen would use.
package com.rider.rlab_im_map_plugin.map;

public final class MapStyleManager {
    private static final MapStyleManager INSTANCE = new MapStyleManager();
    private String mapStyle;

    private MapStyleManager() {
    }

    public static MapStyleManager getInstance() {
        return INSTANCE;
    }

    public void setMapStyle(String mapStyle) {
        this.mapStyle = mapStyle;
    }

    public String getMapStyle() {
        return mapStyle;
    }
}
