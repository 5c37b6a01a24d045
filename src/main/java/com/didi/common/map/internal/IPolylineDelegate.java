/*
 * Removal contract for a vendor line, which PolylineAdapter implements.
 */
package com.didi.common.map.internal;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * A map vendor's line behind a map element.
 */
public interface IPolylineDelegate {

    void remove() throws MapNotExistApiException;
}
