/*
 * Singleton held in a nested holder class, so the instance is built only when that holder first
 * loads.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class WifiManagerWrapper {

    private WifiManagerWrapper() {

    }

    private static class SingletonHolder {
        static final WifiManagerWrapper INSTANCE = new WifiManagerWrapper();
    }
}
