/*
 * Gson serialises these public fields by name into the POST body.
 */
package com.didi.one.netdetect.model;

/**
 * The route to a host as traced, sent as the report's body.
 */
public class TraceRouteReportInfo {
    public String host;
    public String output;
    public long time;
}
