package com.didi.rlab.uni_foundation.location;

/**
 * The location that LocationProvider hands out: the same model as LocationInfo.
 */
public class BusinessAgent extends LocationInfo {
}
