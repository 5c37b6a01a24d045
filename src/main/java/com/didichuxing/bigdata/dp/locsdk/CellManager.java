/*
 * Singleton held in a nested holder class, so the instance is created only when that holder first
 * loads.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class CellManager {

    private CellManager() {

    }

    private static class SingletonHolder {
        static final CellManager INSTANCE = new CellManager();
    }
}
