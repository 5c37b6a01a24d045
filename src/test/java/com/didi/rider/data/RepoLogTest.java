/*
 * Reads the log lines Robolectric captured under the RiderRepoFactory tag. One test starts the
 * main screen and looks for the settings menu repo's creation line, whose %s is expected to have
 * become the class name followed by an @. The other test logs through the logger directly, with
 * formats that its arguments can't fill.
 */
package com.didi.rider.data;

import static org.junit.Assert.assertTrue;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.setting.SettingMenuRepo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

/** The repo factory's log lines carry the repo in place of their %s, or appended where it doesn't fit. */
@RunWith(RobolectricTestRunner.class)
public class RepoLogTest {

    @Test
    public void theMainScreensReposAreLoggedByName() throws Exception {
        TestBackend backend = TestBackend.start(true);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<RiderMainActivity> main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        try {
            List<String> lines = ShadowLog.getLogsForTag("RiderRepoFactory").stream()
                    .map(item -> item.msg).collect(Collectors.toList());
            // The joined lines serve as the failure message, so a miss shows everything that was
            // logged.
            assertTrue(lines.toString(), lines.stream().anyMatch(line ->
                    line.startsWith(SettingMenuRepo.class.getName() + "@") && line.endsWith("#onRepoCreate() ")));
        } finally {
            main.pause().stop().destroy();
            backend.stop();
        }
    }

    @Test
    public void aMessageWithTooFewArgumentsIsLoggedWithThemAppended() {
        // The format has two placeholders but only one argument. The message is therefore logged
        // unformatted with the argument appended, giving "%s#onRepoCreate() %s [repo]".
        LoggerFactory.getLogger("RiderRepoFactory").info("%s#onRepoCreate() %s", "repo");
        // The lone % at the end is not a valid conversion, so this format fails too and is logged
        // as "%s at 50% [repo]".
        LoggerFactory.getLogger("RiderRepoFactory").warn("%s at 50%", "repo");

        List<String> lines = ShadowLog.getLogsForTag("RiderRepoFactory").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertTrue(lines.toString(), lines.contains("%s#onRepoCreate() %s [repo]"));
        assertTrue(lines.toString(), lines.contains("%s at 50% [repo]"));
    }
}
