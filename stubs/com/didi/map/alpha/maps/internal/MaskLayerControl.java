// Stand-in for the map SDK's mask layer control (the map engine is not available): the engine's side of a mask layer.
package com.didi.map.alpha.maps.internal;

public interface MaskLayerControl {

    String getId();

    void removeMaskLayer();

    int getZIndex();

    void setVisible(boolean visible);

    boolean isVisible();
}
