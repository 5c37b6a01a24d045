/*
 * Exposes a map-SDK mask layer through the common mask-layer delegate, passing id, removal,
 * z-index and visibility straight to the layer. A null layer given to the constructor leaves every
 * call doing nothing or returning a default: a null id, a z-index of 0, or not visible. No options
 * are kept, so getOptions always returns null.
 */
package com.didi.common.map.adapter.didiadapter;

import com.didi.common.map.internal.IMapElementOptions;
import com.didi.common.map.internal.IMaskLayerDelegate;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.map.outer.model.MaskLayer;

public class OverlayAdapter implements IMaskLayerDelegate {

    private MaskLayer overlay;

    public OverlayAdapter(MaskLayer maskLayer) {

        if (maskLayer == null) return;
        this.overlay = maskLayer;
    }

    @Override
    public String getId() throws MapNotExistApiException {
        if (overlay == null) return null;
        return overlay.getId();
    }

    @Override
    public void remove() throws MapNotExistApiException {
        if (overlay != null) {
            // The reference is kept after removal, so getElement still returns the removed layer
            // and later calls still reach it.
            overlay.remove();
        }
    }

    @Override
    public int getZIndex() throws MapNotExistApiException {
        if (overlay == null) {
            return 0;
        }
        return overlay.getZIndex();
    }

    @Override
    public void setVisible(boolean visible) throws MapNotExistApiException {
        if (overlay != null) {
            overlay.setVisible(visible);
        }
    }

    @Override
    public boolean isVisible() throws MapNotExistApiException {
        if (overlay == null)
            return false;
        return overlay.isVisible();
    }

    @Override
    public IMapElementOptions getOptions() {
        return null;
    }

    @Override
    public Object getElement() {
        return overlay;
    }
}
