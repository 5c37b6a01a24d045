/*
 * Lists the four ways an image may fill its view.
 */
package com.didi.app.nova.skeleton.image;

/**
 * How an image fits its view; a view attribute gives it by ordinal.
 */
public enum FitType {
    FIT_None,
    FIT_CENTER,
    CENTER_CROP,
    CENTER_INSIDE
}
