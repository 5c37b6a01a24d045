/*
 * Forwards locator calls to the GLLocator of the root view. When there is no locator, every query
 * returns null and setNaviMode does nothing. The constructor also subscribes to navi-mode changes
 * and passes each new mode on as a zoom level to naviModeListener, whenever that field is set.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.BoundsConverter;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLLocator;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.map.alpha.maps.internal.ILocatorDelegate;
import com.didi.map.outer.model.BoundsOverlay;
import com.didi.map.outer.model.LatLngBounds;

import java.util.Map;

/**
 * Adapter forwarding locator calls to the GLLocator.
 */
public final class LocatorAdapter extends OverlayAdapter implements ILocatorDelegate {
    /**
     * Fetched once in the constructor, so this adapter never sees a locator that appears later.
     */
    private final GLLocator locator;

    private BoundsOverlay naviModeListener;

    public LocatorAdapter(@NonNull final GLContext context, @NonNull final Map<String, Pair<?, GLOverlayView>> idStorage) {
        super(context, idStorage);

        locator = context.getRootView().getLocator();

        if (null != locator) {
            // The callback forwards the mode number itself as the zoom level, with no conversion.
            locator.setOnNaviModeChangeListener(new GLLocator.OnNaviModeChangeListener() {
                @Override
                public void onChange(int naviMode) {
                    if (null != naviModeListener) {
                        naviModeListener.setZoomLevel(naviMode);
                    }
                }
            });
        }
    }

    @Override
    public RectF getScreenRect(final float padding) {
        return null != locator ? locator.getScreenRect(padding) : null;
    }

    @Override
    public void setNaviMode(final int naviModel) {
        if (null == locator) {
            return;
        }
        // 兼容原有逻辑,不支持的也会转化为default.
        switch(naviModel) {
            case 1:
                locator.setNaviMode(1);
                break;
            case 2:
                locator.setNaviMode(2);
                break;
            default:
                locator.setNaviMode(0);
                break;
        }
    }

    @Override
    public Rect getBoundsRect() {
        // Null comes back when either the locator or its bounds is absent; otherwise
        // BoundsConverter turns the lat/lng bounds into a Rect.
        LatLngBounds bounds = null != locator ? locator.getBounds() : null;
        if (null != bounds) {
            return BoundsConverter.toRect(bounds);
        }
        return null;
    }
}
