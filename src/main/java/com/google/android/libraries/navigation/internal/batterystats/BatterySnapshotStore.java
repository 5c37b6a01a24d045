/*
 * Keeps one battery snapshot in the injected store under a fixed string key, converting between
 * StatsRecord and a generated message whose int field a records which optional fields are present.
 * readSnapshot turns the stored message into a StatsRecord, writeSnapshot builds a message from a
 * StatsRecord and hands it to the store, and clearSnapshot passes the key alone. Reading and
 * writing use the same bit for each field: 2 elapsed, 4 current, 8 primesVersion, 16 versionName,
 * 32 batteryState, 64 customName and 256 deviceInfo, with writeSnapshot also setting 1 for
 * clientInfo.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;

final class BatterySnapshotStore {
    private final com.google.android.libraries.navigation.internal.xl.b store;

    BatterySnapshotStore(com.google.android.libraries.navigation.internal.xl.b store) {
        this.store = store;
    }

    public final StatsRecord readSnapshot() {
        at defaultInstance = com.google.android.libraries.navigation.internal.xq.a_2.a_3.j;
        // The key and the value that the default instance returns for a(at.g.g, null) go to
        // store.a, and the result is cast to the message type.
        com.google.android.libraries.navigation.internal.xq.a_2.a_3 stats =
                (com.google.android.libraries.navigation.internal.xq.a_2.a_3) store.a("primes.battery.snapshot",
                        (cr) defaultInstance.a(at.g.g, null));
        // An absent snapshot gives null rather than an empty record, so callers must check for
        // null.
        if (stats == null) {
            return null;
        }
        // Optional fields are only read when their presence bit is set.
        com.google.android.libraries.navigation.internal.afg.a_2.a_3.b batteryState = null;
        if ((stats.a & 32) != 0) {
            // The stored int g is mapped to an enum constant, and when no constant matches,
            // UNKNOWN is used, so a set bit 32 never gives a null batteryState.
            final com.google.android.libraries.navigation.internal.afg.a_2.a_3.b decoded =
                    com.google.android.libraries.navigation.internal.afg.a_2.a_3.b.a(stats.g);
            batteryState = decoded != null
                    ? decoded : com.google.android.libraries.navigation.internal.afg.a_2.a_3.b.UNKNOWN;
        }
        // clientInfo is read without a bit check and falls back to j.an when b is null. deviceInfo
        // falls back to e.a_2.a only when bit 256 is set but i is null. For example, with a equal
        // to 6, only elapsed and current are filled and every other optional field is null.
        return new StatsRecord(
                (stats.b == null ? com.google.android.libraries.navigation.internal.afg.a_2.j.an : stats.b),
                ((stats.a & 2) != 0)
                        ? stats.c : null,
                ((stats.a & 4) != 0)
                        ? stats.d : null,
                ((stats.a & 8) != 0)
                        ? stats.e : null,
                ((stats.a & 16) != 0)
                        ? stats.f : null,
                batteryState,
                ((stats.a & 64) != 0)
                        ? stats.h : null,
                ((stats.a & 256) != 0)
                        ? stats.i == null ? com.google.android.libraries.navigation.internal.afg.e.a_2.a : stats.i : null);
    }

    public final boolean writeSnapshot(StatsRecord snapshot) {
        // Each non-null record field below is written together with its presence bit, and null
        // fields are left unset so readSnapshot later returns them as null.
        com.google.android.libraries.navigation.internal.xq.a_2.a_3.a_4 builder =
                (com.google.android.libraries.navigation.internal.xq.a_2.a_3.a_4)
                        com.google.android.libraries.navigation.internal.xq.a_2.a_3.j.s();
        if (snapshot.clientInfo != null) {
            // A builder that was already built copies its message before it is changed.
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xq.a_2.a_3 message =
                    (com.google.android.libraries.navigation.internal.xq.a_2.a_3) builder.b_4;
            // Writing the value and OR-ing in its bit together keeps this in step with the bit
            // readSnapshot tests for the same field.
            message.b = snapshot.clientInfo;
            message.a |= 1;
        }
        if (snapshot.elapsed != null) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xq.a_2.a_3 message =
                    (com.google.android.libraries.navigation.internal.xq.a_2.a_3) builder.b_4;
            message.a |= 2;
            message.c = snapshot.elapsed;
        }
        if (snapshot.current != null) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xq.a_2.a_3 message =
                    (com.google.android.libraries.navigation.internal.xq.a_2.a_3) builder.b_4;
            message.a |= 4;
            message.d = snapshot.current;
        }
        if (snapshot.primesVersion != null) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xq.a_2.a_3 message =
                    (com.google.android.libraries.navigation.internal.xq.a_2.a_3) builder.b_4;
            message.a |= 8;
            message.e = snapshot.primesVersion;
        }
        if (snapshot.versionName != null) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xq.a_2.a_3 message =
                    (com.google.android.libraries.navigation.internal.xq.a_2.a_3) builder.b_4;
            message.a |= 16;
            message.f = snapshot.versionName;
        }
        if (snapshot.batteryState != null) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xq.a_2.a_3 message =
                    (com.google.android.libraries.navigation.internal.xq.a_2.a_3) builder.b_4;
            message.a |= 32;
            // batteryState is stored as its int d, which readSnapshot maps back through b.a.
            message.g = snapshot.batteryState.d;
        }
        if (snapshot.customName != null) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xq.a_2.a_3 message =
                    (com.google.android.libraries.navigation.internal.xq.a_2.a_3) builder.b_4;
            message.a |= 64;
            message.h = snapshot.customName;
        }
        if (snapshot.deviceInfo != null) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xq.a_2.a_3 message =
                    (com.google.android.libraries.navigation.internal.xq.a_2.a_3) builder.b_4;
            message.i = snapshot.deviceInfo;
            message.a |= 256;
        }
        // The built message goes to store.a under the same key readSnapshot uses, and the boolean
        // that call returns is passed back to the caller unchanged.
        return store.a("primes.battery.snapshot",
                (com.google.android.libraries.navigation.internal.xq.a_2.a_3) builder.t());
    }

    public final void clearSnapshot() {
        // Only the key is passed, using the single-argument overload, and nothing is returned.
        store.a("primes.battery.snapshot");
    }
}
