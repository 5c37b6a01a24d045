/*
 * Keeps a count under one key, and the popup shows while that count is below POPUP_LIMIT.
 */
package com.didi.rider.data.setting;

import com.didi.rider.base.RiderBaseStorage;

/**
 * Counts how often the rider confirmed the number-protection popup; it is shown until the first
 * confirmation.
 */
public final class PhoneProtectStorage extends RiderBaseStorage<Object> {

    private static final String KEY_POPUP_COUNT = "popup_count";
    private static final int POPUP_LIMIT = 1;

    private PhoneProtectStorage() {
        super(Object.class);
    }

    public static PhoneProtectStorage newInstance() {
        return new PhoneProtectStorage();
    }

    public boolean shouldShowPopup() {
        // With POPUP_LIMIT 1, a count of 0 gives true, and after one incrementPopupCount the count
        // of 1 gives false.
        return getInt(KEY_POPUP_COUNT) < POPUP_LIMIT;
    }

    public void incrementPopupCount() {
        // Reads the stored count, adds one and writes the result back.
        setInt(KEY_POPUP_COUNT, getInt(KEY_POPUP_COUNT) + 1);
    }
}
