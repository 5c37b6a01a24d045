// Stand-in for the map SDK's named route section (maker's code, not available): the road name over a range of route points.
package com.didi.map.base;

public class RouteSectionWithName {
    public int startNum;
    public int endNum;
    public int color;
    public String roadName;
}
