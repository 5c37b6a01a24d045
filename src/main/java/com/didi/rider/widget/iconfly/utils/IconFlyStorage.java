/*
 * Persists, through RiderBaseStorage, how many times the overlay-permission dialog was shown and
 * the floating icon's last x/y position.
 */
package com.didi.rider.widget.iconfly.utils;

import android.util.Pair;

import com.didi.rider.base.RiderBaseStorage;

public final class IconFlyStorage extends RiderBaseStorage {

    private static final String FLOAT_PERMISSION_POP_UP_COUNT_KEY = "FLOAT_PERMISSION_POP_UP_COUNT_KEY";
    private static final String LAST_POS_X_KEY = "LAST_POS_X_KEY";
    private static final String LAST_POS_Y_KEY = "LAST_POS_Y_KEY";

    // Max number of times to pop up float permission request dialog
    private static final int MAX_POPUP_COUNT = 3;

    private IconFlyStorage() {
        super(null);
    }

    /**
     * Each call builds a new instance; state lives only in the underlying storage, not in the
     * object.
     */
    public static IconFlyStorage getInstance() {
        return new IconFlyStorage();
    }

    public boolean shouldShowFloatPermissionPopUp() {
        int popUpCount = getInt(FLOAT_PERMISSION_POP_UP_COUNT_KEY);
        // With the cap at 3, counts 0, 1 and 2 allow the pop-up and the third increment stops it.
        return popUpCount < MAX_POPUP_COUNT;
    }

    public int incrementPopUpCount() {
        // A read-modify-write that is not atomic; it returns the new count.
        int popUpCount = getInt(FLOAT_PERMISSION_POP_UP_COUNT_KEY) + 1;
        setInt(FLOAT_PERMISSION_POP_UP_COUNT_KEY, popUpCount);
        return popUpCount;
    }

    public Pair<Integer, Integer> getLastPosition() {
        return new Pair<>(getInt(LAST_POS_X_KEY), getInt(LAST_POS_Y_KEY));
    }

    public void setLastPosition(final int posX, final int posY) {
        setInt(LAST_POS_X_KEY, posX);
        setInt(LAST_POS_Y_KEY, posY);
    }
}
