/*
 * Operations on a vendor mask layer: its id, removal, z-index and visibility. Every call that
 * reaches the vendor may throw MapNotExistApiException, while getOptions and getElement declare no
 * checked exception.
 */
package com.didi.common.map.internal;

import com.didi.common.map.model.throwable.MapNotExistApiException;


/**
 * A map vendor's mask layer behind a map element.
 */
public interface IMaskLayerDelegate {

    String getId() throws MapNotExistApiException;

    void remove() throws MapNotExistApiException;

    int getZIndex() throws MapNotExistApiException;

    void setVisible(boolean visible) throws MapNotExistApiException;

    boolean isVisible() throws MapNotExistApiException;

    IMapElementOptions getOptions();

    Object getElement();
}
