// Stand-in for the map SDK's heat overlay delegate (the map engine is not available): what the map asks of its heat overlay manager.
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.HeatOverlay;
import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.WeightedLatLng;

import java.util.List;

public interface IHeatOverlayDelegate {

    HeatOverlay addHeatOverlay(HeatOverlayOptions options, HeatOverlayControl control);

    void updateData(List<WeightedLatLng> data);

    void updateData(String id, List<WeightedLatLng> data);

    void remove(String id);
}
