/*
 * Scans for BLE advertisements of one service UUID and posts a BeaconEvent for each whose 16-byte
 * ID is in the current filter set. start sets the enabled flag and subscribes to filter updates,
 * stop clears the flag, and each filter update replaces the set. All three then call updateScan,
 * which runs the adapter scan only while enabled with a non-empty filter. The public methods and
 * the scan callback are synchronized on the instance, so the flags and filterUuids are shared
 * under one lock.
 */
package com.google.android.libraries.navigation.internal.location;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import com.google.android.apps.gmm.location.navigation.LocationSourceStatus;

import java.util.Set;
import java.util.UUID;

/**
 * Scan for bluetooth beacons and publish their IDs.
 */
@TargetApi(value=18)
public class BluetoothBeaconScanner
implements BluetoothAdapter.LeScanCallback,
SourceLifecycle {
    private static final com.google.android.libraries.navigation.internal.za.d LOGGER = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/eb/h");
    private static final UUID EDDYSTONE_SERVICE_UUID = UUID.fromString("0000feaa-0000-1000-8000-00805f9b34fb");
    private final com.google.android.libraries.navigation.internal.mb.e eventBus;
    private final com.google.android.libraries.navigation.internal.ss.b clock;
    private final BluetoothAdapter bluetoothAdapter;
    private com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord callback;
    private boolean scanning;
    private boolean enabled;
    /**
     * Replaced as a whole by each UuidFilterEvent and null until the first one arrives, which
     * keeps scanning off.
     */
    private Set<UUID> filterUuids;

    static {
        new ParcelUuid(EDDYSTONE_SERVICE_UUID);
    }

    public BluetoothBeaconScanner(com.google.android.libraries.navigation.internal.mb.e eventBus, BluetoothAdapter bluetoothAdapter, com.google.android.libraries.navigation.internal.ss.b clock) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.clock = clock;
        this.eventBus = eventBus;
        this.scanning = false;
    }

    @Override
    public final synchronized void start(com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord callback) {
        this.callback = callback;
        this.enabled = true;
        com.google.android.apps.gmm.location.navigation.LocationSourceStatusReporter.a(callback, LocationSourceStatus.BLUETOOTH_ADAPTER_PRESENT, this.enabled);
        if (!this.enabled) {
            return;
        }
        BeaconSubscriber.subscribe(this.eventBus, this);
        this.updateScan();
    }

    @Override
    public final synchronized void stop() {
        this.enabled = false;
        this.eventBus.a(this);
        this.updateScan();
    }

    public final synchronized void onFilterUpdate(UuidFilterEvent uuids) {
        this.filterUuids = uuids.uuids;
        this.updateScan();
    }

    private void updateScan() {
        boolean shouldBeRunning = this.filterUuids != null && !this.filterUuids.isEmpty() && this.enabled;
        if (shouldBeRunning && !this.scanning) {
            // The adapter filters advertisements to the service UUID constant and delivers matches
            // to this instance's onLeScan.
            boolean started = this.bluetoothAdapter.startLeScan(new UUID[]{EDDYSTONE_SERVICE_UUID}, this);
            this.scanning = true;
            com.google.android.apps.gmm.location.navigation.LocationSourceStatusReporter.a(this.callback, LocationSourceStatus.BLE_BEACON_STARTED, started);
            // Only the first scan start reports to the start callback; later restarts after a
            // filter change pass null to the reporter.
            this.callback = null;
        } else if (!shouldBeRunning && this.scanning) {
            this.bluetoothAdapter.stopLeScan(this);
            this.scanning = false;
        }
    }

    @Override
    public synchronized void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (scanRecord == null) {
            return;
        }
        // Records shorter than 28 bytes, or with a nonzero byte at index 10, are ignored; the
        // length check also keeps the reads below, up to index 27, in bounds.
        if (scanRecord.length < 28 || scanRecord[0xA] != 0) {
            return;
        }
        long eidHigh = 0L;
        long eidLow = 0L;
        // Eight passes pack bytes 12 to 19 into eidHigh and bytes 20 to 27 into eidLow, most
        // significant first; masking with 0xFF makes a byte such as 0x9C add 156 instead of a
        // sign-extended negative long.
        for (int i = 0xA; i < 18; ++i) {
            eidHigh = eidHigh << 8 | scanRecord[i + 2] & 0xFF;
            eidLow = eidLow << 8 | scanRecord[i + 10] & 0xFF;
        }
        // Building a UUID from the halves lets the filter set match by UUID equality; any sighting
        // is dropped while no filter has arrived.
        if (this.filterUuids == null || !this.filterUuids.contains(new UUID(eidHigh, eidLow))) {
            return;
        }
        long timeNs = this.clock.e();
        // Byte 11 is widened as a signed value, so 0xEE is reported as -18.
        int power = scanRecord[0xB];
        BeaconEvent event = new BeaconEvent(eidHigh, eidLow, rssi, power, timeNs);
        eventBus.b(event);
    }

}
