// Stand-in for the map SDK's mask layer delegate (the map engine is not available): what the map asks of its mask layer manager.
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.MaskLayer;
import com.didi.map.outer.model.MaskOptions;

public interface IMaskLayerDelegate {

    MaskLayer addMaskLayer(MaskOptions maskOptions, MaskLayerControl control);

    void setOptions(MaskOptions options);

    MaskOptions getOptions();

    void removeMaskLayer(long id);

    void removeMaskLayer();

    void setZIndex(int zIndex);

    int getZIndex();

    void setVisible(boolean visible);

    boolean isVisible();

    String getId();

    boolean isClickable();
}
