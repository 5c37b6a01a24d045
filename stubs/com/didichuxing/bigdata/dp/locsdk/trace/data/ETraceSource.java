// Stand-in for the location SDK's trace sources (maker's code, not available): who produced a location.
package com.didichuxing.bigdata.dp.locsdk.trace.data;

public enum ETraceSource {
    didi,
    googleflp,
    nlp,
    gps
}
