/*
 * Checks NotificationStatusStore lookups and saving against stubbed storage, a recorder and a
 * clock that always reads 1000. Storage hands back two entries, one expiring at 2000 and one at
 * 1000. Looking up the live key returns its entry, while the other lookup gives null and records
 * the key with reason e.a. After store.a(), storage has received only the live entry and the
 * recorder has logged saved.
 */
package com.google.android.libraries.navigation.internal.notificationstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.navigation.internal.ki.e;
import com.google.android.libraries.navigation.internal.ko.b;
import com.google.android.libraries.navigation.internal.ko.d;
import com.google.android.libraries.navigation.internal.ph.c;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class NotificationStatusStoreTest {

    /**
     * Stub entry holding a key and an expiry, returned from a() and c().
     */
    private static final class Entry implements b {
        private final d key;
        private final long expiry;

        Entry(d key, long expiry) {
            this.key = key;
            this.expiry = expiry;
        }

        @Override
        public d a() {
            return key;
        }

        @Override
        public long c() {
            return expiry;
        }
    }

    private static final class Clock extends com.google.android.libraries.navigation.internal.ss.b {
        @Override
        public long a() {
            return 1000L;
        }
    }

    @Test
    public void expiredEntriesAreDroppedAndRecordedWhileLiveOnesAreFoundAndSaved() {
        d live = new d() { };
        d expired = new d() { };
        Entry liveEntry = new Entry(live, 2000L);
        List<Object> stored = new ArrayList<>();
        List<Object> recorded = new ArrayList<>();
        c.b storage = new c.b() {
            @Override
            public <T> c<T> a(String name, Class<T> type, c.a_2 callback) {
                // Each read builds a new resizable ArrayList, unlike the fixed-size Arrays.asList
                // view, holding the live entry and one whose expiry equals the clock's 1000.
                return new c<T>() {
                    @Override
                    public T a() {
                        return type.cast(new NotificationStatusStore.StoredEntries(
                                new ArrayList<>(Arrays.asList(liveEntry, new Entry(expired, 1000L)))));
                    }

                    @Override
                    public void a(T value) {
                        stored.add(value);
                    }
                };
            }
        };
        com.google.android.libraries.navigation.internal.kb.a_2 recorder = new com.google.android.libraries.navigation.internal.kb.a_2() {
            @Override
            public void a(d entry, int reason) {
                recorded.add(Arrays.asList(entry, reason));
            }

            @Override
            public void a() {
                recorded.add("saved");
            }
        };
        NotificationStatusStore store = new NotificationStatusStore(new Clock(), storage, recorder,
                new com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord());

        assertSame(liveEntry, store.a(live));
        // An expiry equal to the current 1000 already counts as expired.
        assertNull(store.a(expired));
        // Only one pair is recorded after both lookups.
        assertEquals(Arrays.asList(Arrays.asList(expired, e.a)), recorded);

        store.a();
        // The stored value holds only the live entry, so the expired one stayed out once it was
        // dropped.
        assertEquals(Arrays.asList(liveEntry),
                ((NotificationStatusStore.StoredEntries) stored.get(0)).entries);
        assertEquals("saved", recorded.get(1));
    }
}
