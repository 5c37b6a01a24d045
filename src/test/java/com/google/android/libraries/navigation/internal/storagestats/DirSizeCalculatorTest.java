/*
 * Checks DirSizeCalculator.collectDirStats, which returns path and size entries for directories
 * under the app's storage, with the empty path as the root. The collect helper runs it off the
 * test thread and turns the entries into a map by path. Directories are listed with their whole
 * recursive size up to the depth limit. Files are listed only when their path matches the pattern.
 */
package com.google.android.libraries.navigation.internal.storagestats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.android.libraries.navigation.internal.afg.w;
import com.google.android.libraries.navigation.internal.yx.dw;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DirSizeCalculatorTest {

    /**
     * Creates missing parent directories, then writes size zero bytes, so the file's length is
     * exactly size.
     */
    private static void write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    /**
     * Runs collectDirStats on a fresh thread and joins it before reading the result. It builds a
     * map from each entry's b to its d; a later duplicate b would overwrite an earlier one.
     */
    private static Map<String, Long> collect(Context context, int depth, String pattern) throws Exception {
        AtomicReference<List<w.h.a_2>> result = new AtomicReference<>();
        // If collectDirStats throws on that thread, result stays null and the loop below throws.
        Thread thread = new Thread(() -> result.set(
                DirSizeCalculator.collectDirStats(context, depth, dw.a(Pattern.compile(pattern)), false)));
        thread.start();
        thread.join();
        Map<String, Long> sizes = new HashMap<>();
        for (w.h.a_2 entry : result.get()) {
            sizes.put(entry.b, entry.d);
        }
        return sizes;
    }

    @Test
    public void directoriesAreSizedWholeAndOnlyMatchingFilesAreListedUpToTheDepth() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File files = context.getFilesDir();
        write(new File(files, "logs/a.txt"), 10);
        write(new File(files, "logs/deep/b.txt"), 7);
        write(new File(files, "cache.db"), 5);

        Map<String, Long> sizes = collect(context, 3, "files/logs/.*");

        // The app's own start writes files beside these ones as it runs.
        assertTrue(sizes.get("files") >= 22);
        // logs holds a.txt (10) and deep/b.txt (7), so its size is 17 even though b.txt itself is
        // not listed.
        assertEquals(Long.valueOf(17), sizes.get("files/logs"));
        assertEquals(Long.valueOf(10), sizes.get("files/logs/a.txt"));
        // cache.db still counts toward files, but it is not listed because its path does not match
        // the pattern.
        assertFalse(sizes.containsKey("files/cache.db"));
        assertTrue(sizes.containsKey("files/logs/deep"));
        // files/logs/deep is at depth three and listed; b.txt below it would be at depth four,
        // past the limit.
        assertFalse(sizes.containsKey("files/logs/deep/b.txt"));
        assertTrue(sizes.get("") >= 22);

        // At depth 0 only the root entry remains, and its size covers everything under files.
        Map<String, Long> rootOnly = collect(context, 0, ".*");
        assertEquals(1, rootOnly.size());
        assertTrue(rootOnly.get("") >= sizes.get("files"));
    }
}
