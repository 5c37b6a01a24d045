package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.an;
import com.google.android.apps.gmm.map.api.model.be;

import java.util.List;

/**
 * A map tile: level a, column b and row c in a world of 2^30 units centred on 0, with the style
 * variant d_3; e and f are the world coordinates of its lower corner.
 */
public final class bp {
    private static final int HALF_WORLD = 536870912;

    public final int a;
    public final int b;
    public final int c;
    public final com.google.android.libraries.navigation.internal.fg.c d_3;
    public final int e;
    public final int f;

    public bp(int level, int x, int y, com.google.android.libraries.navigation.internal.fg.c style) {
        this.a = level;
        this.b = x;
        this.c = y;
        this.d_3 = style;
        int size = size(level);
        this.e = (int) ((long) x * size - HALF_WORLD);
        this.f = (int) ((long) y * size - HALF_WORLD);
    }

    private static int size(int level) {
        return (int) ((1L << 30) >> level);
    }

    /** The tile at the given level that holds this one (or its lower corner, for a deeper level). */
    public final bp a(int level) {
        if (level == a) {
            return this;
        }
        if (level < a) {
            return new bp(level, b >> (a - level), c >> (a - level), d_3);
        }
        return new bp(level, b << (level - a), c << (level - a), d_3);
    }

    /** The tile's area. */
    public final an e() {
        an bounds = new an(new aa(), new aa());
        a(bounds);
        return bounds;
    }

    /** Writes the tile's area into the given rectangle. */
    public final void a(an bounds) {
        int size = size(a);
        bounds.a.d(e, f);
        bounds.b.d((int) Math.min((long) e + size, Integer.MAX_VALUE), (int) Math.min((long) f + size, Integer.MAX_VALUE));
    }

    /**
     * Adds the tiles of the given level that cover the area; columns wrap around the world, rows
     * outside it are dropped. With a cache, its bounds become the area that the tiles cover.
     */
    public static void a(an area, int level, List<bp> out, be cache) {
        int size = size(level);
        int count = 1 << level;
        long minX = Math.floorDiv((long) area.a.a + HALF_WORLD, size);
        long maxX = Math.floorDiv((long) area.b.a + HALF_WORLD, size);
        int minY = (int) Math.max(0, Math.floorDiv((long) area.a.b + HALF_WORLD, size));
        int maxY = (int) Math.min(count - 1, Math.floorDiv((long) area.b.b + HALF_WORLD, size));
        if (maxX - minX >= count) {
            minX = 0;
            maxX = count - 1;
        }
        for (int y = minY; y <= maxY; y++) {
            for (long x = minX; x <= maxX; x++) {
                out.add(new bp(level, (int) Math.floorMod(x, (long) count), y, null));
            }
        }
        if (cache != null) {
            cache.a.a.d((int) Math.max(Integer.MIN_VALUE, minX * size - HALF_WORLD), minY * size - HALF_WORLD);
            cache.a.b.d((int) Math.min(Integer.MAX_VALUE, (maxX + 1) * size - HALF_WORLD),
                (int) Math.min(Integer.MAX_VALUE, (long) (maxY + 1) * size - HALF_WORLD));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof bp)) {
            return false;
        }
        bp other = (bp) o;
        return a == other.a && b == other.b && c == other.c && java.util.Objects.equals(d_3, other.d_3);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(a, b, c, d_3);
    }

    @Override
    public final String toString() {
        return "bp[" + a + ", " + b + ", " + c + "]";
    }
}
