package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.linestyle.bp;

import java.util.Comparator;

/**
 * TileDistanceComparator - Compares render tiles by level, higher levels first,
 * then by the Manhattan distance of the tile centers from a given origin.
 */
public final class TileDistanceComparator implements Comparator {
    private int originX;
    private int originY;

    /**
     * Sets the origin point for distance calculations.
     */
    public void setOrigin(aa point) {
        this.originX = point.a;
        this.originY = point.b;
    }

    /**
     * Higher a sorts first. Within the same a, the centre nearer to the origin by Manhattan
     * distance sorts first; both tiles share halfSize.
     */
    private int compareTiles(bp first, bp second) {
        if (first.a != second.a) {
            return second.a - first.a;
        }
        int halfSize = 536870912 >> first.a;
        int aCenterX = first.e + halfSize;
        int aCenterY = first.f + halfSize;
        int bCenterX = second.e + halfSize;
        int bCenterY = second.f + halfSize;
        int aDist = Math.abs(aCenterX - this.originX) + Math.abs(aCenterY - this.originY);
        int bDist = Math.abs(bCenterX - this.originX) + Math.abs(bCenterY - this.originY);
        // Ties return 0, and Collections.sort is stable, so tied tiles keep their input order.
        return aDist - bDist;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareTiles((bp) o1, (bp) o2);
    }
}
