/*
 * Removal contract for a vendor heat overlay, which HeatOverlayAdapter implements by overlay id.
 */
package com.didi.common.map.internal;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * A map vendor's heat overlay behind a map element.
 */
public interface IHeatOverlayDelegate {

    void remove() throws MapNotExistApiException;
}
