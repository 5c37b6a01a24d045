/*
 * Reads and writes the chosen navigation type as an int under one key of RiderBaseStorage.
 */
package com.didi.rider.data.setting;

import com.didi.rider.base.RiderBaseStorage;

/**
 * The navigation app the rider picked in the settings; 0 until one is picked.
 */
public final class NavTypeConfigStorage extends RiderBaseStorage<Object> {

    private static final String KEY_NAV_TYPE = "nav_type";

    private NavTypeConfigStorage() {
        super(Object.class);
    }

    public static NavTypeConfigStorage newInstance() {
        // Each call makes a new object, but every instance reads and writes the same nav_type key.
        return new NavTypeConfigStorage();
    }

    public int getNavType() {
        return getInt(KEY_NAV_TYPE);
    }

    public void setNavType(int navType) {
        // Stores the value as given, without a range check.
        setInt(KEY_NAV_TYPE, navType);
    }
}
