/*
 * Fixed strings for library names, user agent, metadata name and version labels; every value is a
 * compile-time constant and the class has no behavior.
 */
package com.didi.map.constant;

public final class StringConstant {

    public final static String MAP_VERSION = "0.1.1";

    public final static String LIB_MAP = "map";

    public final static String LIB_MAPV2 = "mapv2";

    public final static String LIB_NAV = "hawiinav";

    public final static String USER_AGENT = "Map Mobile";

    public final static String META_NAME = "Map";

    public final static String ANDROID_MAP = "android map-";

    public final static String BUILD_VERSION = "4482";
}
