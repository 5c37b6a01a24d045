package com.sdk.poibase.model;

/**
 * Base of the POI service's parsed results.
 */
public class HttpResultBase {
}
