/*
 * Carries one battery snapshot as final public fields, any of which may be null, and
 * BatterySnapshotStore maps each field to and from a message field with a presence bit.
 */
package com.google.android.libraries.navigation.internal.batterystats;

final class StatsRecord {
    StatsRecord(com.google.android.libraries.navigation.internal.afg.a_2.j clientInfo, Long elapsed,
                Long current, Long express,
                Long superEssential, com.google.android.libraries.navigation.internal.afg.a_2.a_3.b batteryState,
                String customName, com.google.android.libraries.navigation.internal.afg.e.a_2 deviceInfo) {
        this.clientInfo = clientInfo;
        this.elapsed = elapsed;
        this.current = current;
        // The constructor arguments express and superEssential land in primesVersion and
        // versionName, so callers must pass those values in these positions.
        this.primesVersion = express;
        this.versionName = superEssential;
        this.batteryState = batteryState;
        this.customName = customName;
        this.deviceInfo = deviceInfo;
    }

    public final com.google.android.libraries.navigation.internal.afg.a_2.j clientInfo;
    public final Long elapsed;
    public final Long current;
    public final Long primesVersion;
    public final Long versionName;
    public final com.google.android.libraries.navigation.internal.afg.a_2.a_3.b batteryState;
    public final String customName;
    public final com.google.android.libraries.navigation.internal.afg.e.a_2 deviceInfo;

    @Override
    public final String toString() {
        // Only the four Long fields and customName are printed, and a null argument prints as
        // "null" under both %d and %s.
        return String.format(
                "StatsRecord:\n"
                        + "  elapsed: %d\n"
                        + "  current: %d\n"
                        + "  Primes version: %d\n"
                        + "  version name #: %d\n"
                        + "  customName: %s\n",
                elapsed, current, primesVersion, versionName, customName);
    }
}
