/*
 * Checks SqliteCacheStore's write, read and delete2 on entries keyed by a CacheSource plus a path.
 * Writes must run on a thread made by Threads.PriorityThreadFactory for ThreadKind.GMM_STORAGE,
 * which onStorageThread provides. The second test shows that a write from the test thread throws
 * IllegalStateException. Reads and deletes in the first test run straight on the test thread.
 */
package com.google.android.libraries.navigation.internal.storage2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.navigation.internal.config.Flags;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;
import com.google.android.libraries.navigation.internal.executor.Threads;
import com.google.android.libraries.navigation.internal.util.Pair;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteCacheStoreTest {

    /**
     * Runs work on a storage-kind thread and joins it. Any Throwable is carried back and rethrown
     * as AssertionError, so a failure on the worker still fails the test.
     */
    private static void onStorageThread(Runnable work) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread thread = new Threads.PriorityThreadFactory(app, ThreadKind.GMM_STORAGE).newThread(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        thread.start();
        thread.join();
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
    }

    @Test
    public void anEntryIsWrittenReplacedReadAndDeletedByItsSourceAndKey() throws Exception {
        SqliteCacheStore store = new SqliteCacheStore(RuntimeEnvironment.getApplication(), new Flags());
        CacheEntry key = new CacheEntry(CacheSource.URI, "tile/1", 0);
        // Same path and number as key, differing only in source, to show the source is part of the
        // lookup.
        CacheEntry sameKeyOtherSource = new CacheEntry(CacheSource.BUNDLED, "tile/1", 0);

        onStorageThread(() -> {
            store.write(key, new byte[] {1, 2}, "ignored");
            // The second write to the same key replaces the first value rather than sitting beside
            // it.
            store.write(key, new byte[] {3}, "ignored");
        });

        Pair<byte[], String> read = store.read(key);
        assertArrayEquals(new byte[] {3}, read.first);
        // The string passed with each write does not come back: second is null.
        assertNull(read.second);
        assertNull(store.read(sameKeyOtherSource));

        // delete2 reports true only when an entry was there to remove, so the second call gives
        // false and a later read finds nothing.
        assertTrue(store.delete2(key));
        assertFalse(store.delete2(key));
        assertNull(store.read(key));
    }

    @Test
    public void writesOffTheStorageThreadAreRefused() {
        SqliteCacheStore store = new SqliteCacheStore(RuntimeEnvironment.getApplication(), new Flags());
        assertThrows(IllegalStateException.class,
                () -> store.write(new CacheEntry(CacheSource.URI, "k", 0), new byte[] {1}, null));
    }
}
