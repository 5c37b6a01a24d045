/*
 * Tests TileSetOps.buildTileSet, which grows an insertion-ordered set of bp from start entries in
 * rounds and asks a TileSelector for levels and children. SAME_LEVEL keeps every entry at its own
 * level and adds no children. The tests therefore see only the neighbour rounds, the step limit
 * and the level cap.
 */
package com.google.android.libraries.navigation.internal.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.eo.y;
import com.google.android.libraries.navigation.internal.linestyle.bp;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileSetOpsTest {

    /** Keeps every tile at its own level. */
    private static final TileSelector SAME_LEVEL = new TileSelector() {
        // Adds nothing and returns 0, so the set is built only from the start list.
        @Override
        public long selectTiles(y view, List<bp> outTiles) {
            return 0;
        }

        @Override
        public float scaleAt(aa center) {
            return 1f;
        }

        @Override
        public bp tileAtLevel(bp tile, aa center) {
            return tile;
        }

        @Override
        public List<bp> childrenAtLevel(bp tile, aa center) {
            return new ArrayList<>();
        }
    };

    @Test
    public void neighboursWrapAcrossColumnsButNotRowsAndAddLaterRounds() {
        // At level 3 the columns run 0 to 7, so the neighbour to the right of column 7 wraps to 0.
        List<bp> start = List.of(new bp(3, 7, 0, null));
        LinkedHashSet<bp> tiles = TileSetOps.buildTileSet(SAME_LEVEL, 4, start, new aa(), 8, null);
        // The start tile in the first round, then its neighbours from step 4: columns 6, 7 and 0
        // (wrapped), rows 0 and 1 (row -1 is outside the world); the start tile is among them.
        assertEquals(6, tiles.size());
        // Insertion order is kept, so the start entry from the first round comes first.
        assertEquals(new bp(3, 7, 0, null), tiles.iterator().next());
        assertTrue(tiles.contains(new bp(3, 0, 0, null)));
        assertTrue(tiles.contains(new bp(3, 0, 1, null)));
        assertTrue(tiles.contains(new bp(3, 6, 1, null)));

        // Three steps are not enough for the neighbours to be added.
        assertEquals(1, TileSetOps.buildTileSet(SAME_LEVEL, 3, start, new aa(), 8, null).size());
    }

    @Test
    public void tilesAboveLevelThirteenAreNeverAdded() {
        List<bp> start = List.of(new bp(14, 5, 5, null));
        // Level 14 is over the cap, so even the start entry is dropped and the set is empty. Level
        // 13 still yields entries.
        assertTrue(TileSetOps.buildTileSet(SAME_LEVEL, 10, start, new aa(), 8, null).isEmpty());
        List<bp> low = List.of(new bp(13, 5, 5, null));
        assertFalse(TileSetOps.buildTileSet(SAME_LEVEL, 10, low, new aa(), 8, null).isEmpty());
    }
}
