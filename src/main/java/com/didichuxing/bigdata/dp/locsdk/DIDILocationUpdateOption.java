package com.didichuxing.bigdata.dp.locsdk;

/**
 * How a listener that asks for updates gets them; the default: every location, about once a
 * second.
 */
public class DIDILocationUpdateOption {
}
