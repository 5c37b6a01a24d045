/*
 * Checks that a logger from RiderLogService writes to the Android log under the name it was given
 * as tag, and that formatted debug messages come out at info level like info messages.
 */
package com.didi.rider.app.sdk.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.didi.sdk.logging.Logger;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RiderLogServiceTest {

    @Test
    public void createdLoggerWritesToTheLog() {
        Logger logger = RiderLogService.createLogger("RiderLogServiceTest");
        logger.info("went online");
        // debug with format arguments is written at info level
        logger.debug("order %s", "42");

        // ShadowLog keeps the log calls; the tag is the name passed to createLogger.
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("RiderLogServiceTest");
        assertEquals(2, items.size());
        assertEquals(Log.INFO, items.get(0).type);
        assertEquals("went online", items.get(0).msg);
        // Only the level of the second entry is checked, not its formatted text.
        assertEquals(Log.INFO, items.get(1).type);
    }
}
