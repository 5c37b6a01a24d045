/*
 * Keeps one shared list of markers wrapped as MarkerItemImpl. On refresh it hands them to a
 * SquareOverlapResolver, which shifts priority markers that overlap non-priority markers of the
 * same group. Markers are added one by one, removed by id, or cleared along with the resolver's
 * results. refresh resolves only when the zoom has moved by at least 0.1 since the last resolved
 * pass and a priority marker is present.
 */
package com.didi.rider.flutter.map.overlap;

import com.didi.common.map.Map;
import com.didi.common.map.model.Marker;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.flutter.map.manager.MapManager;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.util.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Description 重叠控制类
 */
public class OverlapManager {
    private final Logger logger = LoggerFactory.getLogger("OverlapAndOffset");
    private List<OverlapItem> items = new ArrayList<OverlapItem>();
    private final SquareOverlapResolver resolver = new SquareOverlapResolver();
    private static OverlapManager instance;
    /**
     * 上次地图缩放级别
     */
    private double lastZoom;

    public static OverlapManager getInstance() {
        // Creates the single instance lazily; the second null check inside the lock stops two
        // threads that both passed the first check from each creating one.
        if (instance == null) {
            synchronized (OverlapManager.class) {
                if (instance == null) {
                    instance = new OverlapManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清空所有marker
     */
    public void clearMarkers() {
        logger.debug("clear marker");
        this.items.clear();
        resolver.getResults().clear();
    }

    public void addMarker(Marker marker, boolean priority, String id) {

        Map map = MapManager.getInstance().getMap();
        // Each item keeps the map MapManager held when it was added; an item added before a map
        // exists has a null map and reports screen position 0.
        MarkerItemImpl item = new MarkerItemImpl(map, marker, id, priority);
        this.items.add(item);

    }

    public void removeMarkersById(String id) {
        Iterator<OverlapItem> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            OverlapItem overlapItem = iterator.next();
            // Exact id match, so removing "a" leaves markers with ids such as "a-1" in place.
            if (overlapItem.getId().equals(id)) {
                iterator.remove();
            }
        }
    }


    public void refresh() {
        Map map = MapManager.getInstance().getMap();
        if (map == null) {
            logger.debug("map is not null");
            return;
        }
        double zoom = map.getCameraPosition().zoom;
        // Skips the pass unless the zoom moved by 0.1 or more; going from 15.0 to 15.05 does
        // nothing. lastZoom starts at 0, so the first check passes for any zoom of 0.1 or above.
        if (Math.abs(zoom - lastZoom) < 0.1)
            return;
        // lastZoom is left unchanged when no priority marker exists, so the next refresh after one
        // is added still sees the zoom change.
        if (!hasPriorityMarker()) {
            logger.debug("not dan dan");
            return;
        }

        lastZoom = zoom;
        if (!CollectionUtil.isEmpty(this.items) && this.resolver != null) {
            this.resolver.getResults();
            this.resolver.resolve(this.items);
        }

    }

    private boolean hasPriorityMarker() {
        for (int i = 0; i < items.size(); i++) {
            OverlapItem item = items.get(i);
            if (item.isPriority()) {
                return true;
            }
        }
        return false;
    }


}
