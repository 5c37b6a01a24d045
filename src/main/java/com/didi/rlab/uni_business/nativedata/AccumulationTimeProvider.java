/*
 * Supplies the long value returned to Flutter by the fetchAccumulationTime channel.
 */
package com.didi.rlab.uni_business.nativedata;

public interface AccumulationTimeProvider {
    long getAccumulationTime();
}
