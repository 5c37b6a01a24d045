/*
 * Forwards the common UI toggles to the map's UiSettings, which is fetched once in the
 * constructor. A null map leaves uiSettings null, and then every setter does nothing.
 */
package com.didi.common.map.adapter.didiadapter;

import com.didi.common.map.internal.IUiSettingsDelegate;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.UiSettings;

public class UiSettingsAdapter implements IUiSettingsDelegate {
    private UiSettings uiSettings;
    private DidiMap map;

    public UiSettingsAdapter(DidiMap map) {
        this.map = map;

        if (map != null)
            uiSettings = map.getUiSettings();
    }

    @Override
    public void setCompassEnabled(boolean visible) throws MapNotExistApiException {
        // Each setter checks uiSettings first, so calls made without a map are dropped, not stored
        // for later.
        if (uiSettings != null)
            uiSettings.setCompassEnabled(visible);
    }

    @Override
    public void setScaleViewEnabled(boolean visible) throws MapNotExistApiException {
        if (uiSettings != null)
            uiSettings.setScaleViewEnabled(visible);
    }

    @Override
    public void setAllGesturesEnabled(boolean enable) throws MapNotExistApiException {
        if (uiSettings != null)
            uiSettings.setAllGesturesEnabled(enable);
    }
    
    @Override
    public void setNavigationPadding(int navigationPadding) {
        // 地图没设置padding
    }

    @Override
    public void setZoomControlsEnabled(boolean visible) throws MapNotExistApiException {
        if (uiSettings!=null) {
            uiSettings.setZoomControlsEnabled(visible);
        }
    }

    @Override
    public void setTiltEnabled(boolean visible) throws MapNotExistApiException {
        if (uiSettings!=null) {
            uiSettings.setTiltEnabled(visible);
        }
    }

    @Override
    public void setRotateEnabled(boolean enable) throws MapNotExistApiException {
        if (uiSettings != null)
            uiSettings.setRotateEnabled(enable);
    }
}
