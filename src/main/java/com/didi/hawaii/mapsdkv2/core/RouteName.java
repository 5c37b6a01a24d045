/*
 * An unchanging record of one road name: the point indexes it runs between, its colour and its
 * text.
 */
package com.didi.hawaii.mapsdkv2.core;

/**
 * The road name shown along a route between two of its point indexes.
 */
public class RouteName {

    public final int startNum;
    public final int endNum;
    public final int color;
    public final String name;

    public RouteName(int startNum, int endNum, int color, String name) {
        this.startNum = startNum;
        this.endNum = endNum;
        this.color = color;
        this.name = name;
    }
}
