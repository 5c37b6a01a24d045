/*
 * Wraps an OverlapItem as an axis-aligned rectangle centred on its screen point, for ordering by X
 * and for overlap tests between two items.
 */
package com.didi.rider.flutter.map.overlap;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

public class MarkerSquare implements Comparable {
    private final Logger logger = LoggerFactory.getLogger("MarkerSquare");
    private final OverlapItem item;

    @Override
    public int compareTo(Object o) {
        // Casts to MarkerSquare, so comparing against any other type throws ClassCastException.
        return compareByX((MarkerSquare) o);
    }

    public MarkerSquare(OverlapItem item) {
        this.item = item;
    }

    public OverlapItem getItem() {
        return item;
    }

    private double xOf(OverlapItem item) {
        return item.getScreenX();
    }

    private double yOf(OverlapItem item) {
        return item.getScreenY();
    }

    //按X坐标排序
    public int compareByX(MarkerSquare other) {
        OverlapItem otherItem = other.getItem();
        double centreX1 = xOf(item);
        double centreX2 = xOf(otherItem);
        if (centreX1 < centreX2) return -1;
        return centreX1 > centreX2 ? 1 : 0;
    }

    //判断两个Marker是否发生碰撞
    public boolean collidesWith(MarkerSquare other, double padding) {
        double centreX1 = xOf(item);
        double centreY1 = yOf(item);
        double w1 = item.getWidth();
        double h1 = item.getHeight();

        OverlapItem otherItem = other.getItem();
        double centreX2 = xOf(otherItem);
        double centreY2 = yOf(otherItem);
        double w2 = otherItem.getWidth();
        double h2 = otherItem.getHeight();

        // xd and yd are the gaps between the rectangles' edges on each axis, and a negative value
        // means overlap on that axis; centres 100 and 130 with widths 40 and 40 give xd = 30 - 40
        // = -10.
        double xd = Math.abs(centreX1 - centreX2) - (w1 + w2) / 2;
        double yd = Math.abs(centreY1 - centreY2) - (h1 + h2) / 2 - (padding * 2);

        // Both axes must overlap, each narrowed by twice the padding; with padding 0, as the
        // resolver passes, this is plain rectangle intersection, and edges that just touch (gap 0)
        // do not count.
        boolean collidesWith = xd - (padding * 2) < 0 && yd < 0;
        logger.debug("MarkerSquare", collidesWith ? "碰撞了" : "没有碰撞");
        return collidesWith;
    }
}
