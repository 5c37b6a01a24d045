/*
 * Checks PrefsProtoStore against real SharedPreferences. write stores a proto as Base64 text under
 * its key with one leading version byte. read removes that byte and hands the rest to the given
 * parser only when the byte matches; otherwise it returns null. remove deletes the key. Storage
 * calls go through offMainThread because the store refuses them on the main thread, as the second
 * test confirms.
 */
package com.google.android.libraries.navigation.internal.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import com.google.android.libraries.navigation.internal.proto.Extension;
import com.google.android.libraries.navigation.internal.proto.ViewportOptions;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsProtoStoreTest {

    /**
     * Runs work on a new thread and joins it. A Throwable from work is caught and rethrown on the
     * calling thread as AssertionError, so it still fails the test. Otherwise the stored result is
     * cast back to T unchecked.
     */
    private static <T> T offMainThread(java.util.concurrent.Callable<T> work) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Throwable t) {
                result.set(t);
            }
        });
        thread.start();
        thread.join();
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        return (T) result.get();
    }

    @Test
    public void aStoredProtoIsReadBackOnlyUnderItsFormatVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("proto_store_test", Context.MODE_PRIVATE);
        // The second argument supplies the preferences, so the store and the test read and write
        // the same file.
        PrefsProtoStore store = new PrefsProtoStore(context, () -> prefs);
        byte[][] parsed = new byte[1][];
        // Records the exact byte range read hands over, so the test can see what was removed
        // first.
        Extension<ViewportOptions> parser = (bytes, offset, length, registry) -> {
            parsed[0] = Arrays.copyOfRange(bytes, offset, offset + length);
            return ViewportOptions.DEFAULT_INSTANCE;
        };

        assertTrue(offMainThread(() -> store.write("key", ViewportOptions.DEFAULT_INSTANCE)));
        // The default message serialises to no bytes, so the stored value is only the version byte
        // 1.
        assertArrayEquals(new byte[] {1}, Base64.decode(prefs.getString("key", ""), 0));
        assertSame(ViewportOptions.DEFAULT_INSTANCE, offMainThread(() -> store.read("key", parser)));
        // The parser got an empty range: read removed the version byte before parsing.
        assertArrayEquals(new byte[0], parsed[0]);

        // A value that starts with byte 2 instead of 1 is unreadable, and read gives null.
        prefs.edit().putString("key", Base64.encodeToString(new byte[] {2, 7}, 0)).commit();
        assertNull(offMainThread(() -> store.read("key", parser)));
        // A key that was never written also gives null rather than an exception.
        assertNull(offMainThread(() -> store.read("missing", parser)));

        assertTrue(offMainThread(() -> store.remove("key")));
        assertFalse(prefs.contains("key"));
    }

    @Test
    public void storageIsNotTouchedOnTheMainThread() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsProtoStore store = new PrefsProtoStore(context, () -> context.getSharedPreferences("proto_store_test", 0));
        // The call comes from the test thread, which is the main thread under Robolectric.
        assertThrows(IllegalStateException.class, () -> store.remove("key"));
    }
}
