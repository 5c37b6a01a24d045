/*
 * Resolves overlaps between priority and non-priority markers that share a group, the group being
 * the id text before the first '-'. Each pass splits the items by priority. For every non-priority
 * item it checks every priority item of the same group. A colliding priority marker is shifted
 * vertically by its own height, away from the other marker, and its new position is pushed out via
 * MapTagUtils. Results collect the priority items visited.
 */
package com.didi.rider.flutter.map.overlap;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.flutter.utils.MapTagUtils;
import com.didi.sdk.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 用于清算结束全局重叠排布
 */

public class SquareOverlapResolver {
    private final Logger logger = LoggerFactory.getLogger("SquareImpl");
    /**
     * A priority item is added once per same-group non-priority item, so it can appear several
     * times.
     */
    private List<OverlapItem> results=new ArrayList<OverlapItem>();

    public void resolve(List<OverlapItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        // Cleared only after the empty check, so an empty or null input leaves the previous
        // results in place.
        results.clear();

        List<MarkerSquare> listPriority = new ArrayList<MarkerSquare>();
        List<MarkerSquare> listNotPriority = new ArrayList<MarkerSquare>();
        for (OverlapItem item : items) {
            MarkerSquare marker = new MarkerSquare(item);
            if (item.isPriority())
                listPriority.add(marker);
            else
                listNotPriority.add(marker);
        }

        //将list里面的值取出来 与分组模版比较 读取首个“-”前面的字符串
        for (int i = 0; i < listNotPriority.size(); i++) {
            MarkerSquare squareNotPriority = listNotPriority.get(i);
            String firstCode = squareNotPriority.getItem().getId();
            firstCode = groupKey(firstCode);

            for (int j = 0; j < listPriority.size(); j++) {
                MarkerSquare squarePriority = listPriority.get(j);
                String secondCode = squarePriority.getItem().getId();
                secondCode = groupKey(secondCode);
                // Ids "a-1" and "a-2" share group "a" and are compared; "a" and "b-1" are not.
                if (firstCode.equals(secondCode)) {
                    //同组内判断非优先marker与优先marker是否发生碰撞，碰撞则偏移优先marker
                    boolean collide = squareNotPriority.collidesWith(squarePriority, 0);
                    logger.debug("MarkerSquare", collide ? "碰撞了" : "没有碰撞");
                    OverlapItem item;
                    if (collide) {
                        logger.debug("MarkerSquare", "单单奖碰撞了，需要偏移");
                        //判断哪个marker在上面
                        float y1 = squareNotPriority.getItem().getScreenY();
                        float y2 = squarePriority.getItem().getScreenY();
                        // Screen Y grows downward, so y2 < y1 means the priority marker sits above
                        // and is pushed further up; otherwise it is pushed down.
                        boolean isOffset = y2 < y1 ? true : false;
                        logger.debug("MarkerSquare", isOffset ? "单单奖在上面" : "单单奖在下面");
                        item = offsetMarker(squarePriority, isOffset);
                    } else {
                        // This cast requires every priority item to be a MarkerItemImpl.
                        item = (MarkerItemImpl) squarePriority.getItem();
                    }
                    this.results.add(item);
                }
            }
        }
    }


    private String groupKey(String content) {
        if (content.contains("-")) {
            // Ids without '-' are their own group key, and "x-y-z" gives "x"; a null id throws
            // NullPointerException.
            content = content.split("-")[0];
        }
        return content;
    }


    /**
     * 返回结果
     */
    public List<OverlapItem> getResults() {
        return results;
    }

    /**
     * marker 偏移在上方 下方
     *
     * @param isTop   是否在上方
     */
    private OverlapItem offsetMarker(MarkerSquare square, boolean isTop) {
        // Throws ClassCastException for items that are not MarkerItemImpl.
        MarkerItemImpl markerItem = (MarkerItemImpl) square.getItem();
        LatLng oldLatLng = markerItem.getLatLng();
        if (oldLatLng != null) {
            float oldScreenX = markerItem.getScreenX();
            float oldScreenY = markerItem.getScreenY();
            logger.debug("MarkerSquare", "偏移前经纬度 ： " + oldLatLng.latitude + " " + oldLatLng.longitude);
            logger.debug("MarkerSquare", "偏移前x和y ： " + oldScreenX + " , " + oldScreenY);
            //偏移值为marker高度
            LatLng latLng;
            if (isTop) {
                logger.debug("MarkerSquare", "向上偏移 ： ");
                // The shift equals the marker's height in pixels, so a 40-pixel-tall marker moves
                // 40 pixels up; offsetLatLng turns this into a coordinate at the current zoom.
                latLng = markerItem.offsetLatLng(oldLatLng, 0, -markerItem.getHeight());
            } else {
                logger.debug("MarkerSquare", "向下偏移 ： ");
                latLng = markerItem.offsetLatLng(oldLatLng, 0, markerItem.getHeight());
            }

            if (latLng != null) {
                logger.debug("MarkerSquare", "偏移后经纬度 ： " + latLng.latitude + " " + latLng.longitude);
                // Pushes the shifted coordinate out by marker id; the screen point computed next
                // is only logged.
                MapTagUtils.updateMarkerPosition(latLng.latitude, latLng.longitude, markerItem.getId());
                PointF pointF = markerItem.toScreenPoint(latLng, oldScreenX, oldScreenY);
                logger.debug("MarkerSquare", "偏移后x和y ： " + oldScreenX + " , " + oldScreenY);
                logger.debug("MarkerSquare", "偏移后x和y ： " + pointF.x + " , " + pointF.y);
            }
        }
        return markerItem;
    }
}
