/*
 * A list of the environment kit's mock locations, held as LocInfo entries.
 */
package com.didi.soda.speedxtoolbox.kit.envkit.data;

import java.util.ArrayList;

public class MockLocationList extends ArrayList<MockLocationList.LocInfo> {

    /**
     * One mock location offered by the environment kit.
     */
    public static class LocInfo {
    }
}
