/*
 * Drives FrameStats through recordFrame. Per-frame times feed the widest gap, the average, the fps
 * and the good and ok budget percentages. The four flags of each frame decide what classify
 * reports and when isDegraded turns true. The tests set endTime directly, so the rates divide by a
 * known window.
 */
package com.google.android.libraries.navigation.internal.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FrameStatsTest {

    @Test
    public void framesCountAsGoodOrOkAgainstTheBudgetsOfTheTargetRate() {
        // A zero target falls back to 30 fps: budgets of 33 ms (good) and 67 ms (ok).
        FrameStats stats = new FrameStats(0, 0);
        stats.recordFrame(30, 0, 4f, false, false, false, false);   // first frame: good, no gap kept
        stats.recordFrame(80, 30, 6f, false, false, false, false);  // 50 ms: ok only
        stats.recordFrame(180, 80, 8f, false, false, false, false); // 100 ms: neither
        stats.endTime = 200;

        // The widest gap is the 100 ms between the second and third frames, 180 minus 80.
        assertEquals(100, stats.maxFrameGap);
        // The average frame time is (4 + 6 + 8) / 3 = 6.
        assertEquals(6, stats.getAverageFrameTime());
        // Three frames in a 200 ms window give 15 fps, which is 50 percent of the 30 fps fallback
        // target.
        assertEquals(15, stats.getFps());
        assertEquals(50, stats.getFpsPercent());
        // The expectations are written as integer expressions, so they follow Java's truncating
        // division.
        assertEquals(5 * 100 / 30, stats.getGoodFramePercent());
        assertEquals(10 * 100 / 30, stats.getOkFramePercent());
    }

    @Test
    public void classifyReportsTheStrongestChangeOfTheWindow() {
        FrameStats stats = new FrameStats(0, 60);
        stats.recordFrame(10, 0, 1f, false, false, false, false);
        assertFalse(stats.isDegraded());
        assertEquals(FrameCategory.NO_CHANGE, stats.classify());

        // classify keeps the strongest category seen in the window, so each new flag only raises
        // it: position, then zoom, then orientation.
        stats.recordFrame(20, 10, 1f, true, false, false, false);
        assertEquals(FrameCategory.POSITION_CHANGE, stats.classify());
        stats.recordFrame(30, 20, 1f, true, true, false, false);
        assertEquals(FrameCategory.ZOOM_CHANGE, stats.classify());
        stats.recordFrame(40, 30, 1f, false, false, false, true);
        // The stats end this window degraded, after being false when only a flagless frame had
        // been recorded.
        assertTrue(stats.isDegraded());
        assertEquals(FrameCategory.ORIENTATION_CHANGE, stats.classify());
    }
}
