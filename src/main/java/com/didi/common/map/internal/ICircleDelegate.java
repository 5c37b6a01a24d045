/*
 * Removal contract for a vendor circle, which CircleAdapter implements.
 */
package com.didi.common.map.internal;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * A map vendor's circle behind a map element.
 */
public interface ICircleDelegate {

    void remove() throws MapNotExistApiException;
}
