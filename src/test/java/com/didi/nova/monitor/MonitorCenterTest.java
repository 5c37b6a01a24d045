/*
 * Starts a MonitorCenter on a ContextAppStatusSource writing under the appstatus folder of the
 * app's files dir, signals one status change and checks the written file holds gps and wifi
 * entries.
 */
package com.didi.nova.monitor;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorCenterTest {

    @Test
    public void statusChangeIsWrittenToTheDailyFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getFilesDir(), "appstatus");
        ContextAppStatusSource source = new ContextAppStatusSource(app);
        new MonitorCenter<StatusSnapshot, ContextAppStatusSource>().start(source, folder::getPath);

        source.notifyStatusChanged();

        String content = "";
        // Polls up to 100 times at 50 ms, about 5 s, since the file is not assumed written when
        // notifyStatusChanged returns. It reads only while the folder holds exactly one file.
        for (int i = 0; i < 100 && !content.contains("wifi"); i++) {
            Thread.sleep(50);
            File[] files = folder.listFiles();
            if (files != null && files.length == 1) {
                content = new String(Files.readAllBytes(files[0].toPath()));
            }
        }
        // The content is the failure message, so a miss shows what was written.
        assertTrue(content, content.contains("\"gps\""));
        assertTrue(content, content.contains("\"wifi\""));
    }
}
