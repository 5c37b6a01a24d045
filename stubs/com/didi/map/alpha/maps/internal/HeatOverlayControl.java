// Stand-in for the map SDK's heat overlay control (the map engine is not available): the engine's side of a heat overlay.
package com.didi.map.alpha.maps.internal;

public interface HeatOverlayControl {
}
