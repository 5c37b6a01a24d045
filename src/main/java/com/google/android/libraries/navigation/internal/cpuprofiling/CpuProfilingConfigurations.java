/*
 * Immutable settings for CPU profiling: whether it is enabled, plus a buffer size and four
 * sampling parameters, all read through abstract getters. CpuProfilingConfigurationsImpl
 * implements them, and CpuProfilingConfigurationsBuilderImpl creates that class after checking
 * that every property was set.
 */
package com.google.android.libraries.navigation.internal.cpuprofiling;

import com.google.android.libraries.navigation.internal.config.BusinessAgent;
import com.google.android.libraries.navigation.internal.config.FeatureConfiguration;

public abstract class CpuProfilingConfigurations implements FeatureConfiguration
{
    @Override
    public abstract BusinessAgent getEnablement();

    abstract int getMaxBufferSizeBytes();

    abstract int getSampleDurationMs();

    abstract int getSampleDurationSkewMs();

    abstract int getSampleFrequencyMicro();

    abstract double getSamplesPerEpoch();

    @Override
    public final int getMaxPriority()
    {
        return Integer.MAX_VALUE;
    }

    /**
     * This is true only for EXPLICITLY_ENABLED, so a configuration built from defaultBuilder()
     * unchanged, with DEFAULT enablement, yields false.
     */
    public final boolean isExplicitlyEnabled()
    {
        return getEnablement() == BusinessAgent.EXPLICITLY_ENABLED;
    }

    // Builder preset with the default sampling parameters and DEFAULT enablement.
    public static CpuProfilingConfigurationsBuilder defaultBuilder()
    {
        // setMaxBufferSizeBytes is called first because only the concrete builder declares it, and
        // later setters return the abstract type. 2097152 is 2 × 1024 × 1024.
        return new CpuProfilingConfigurationsBuilderImpl()
                .setMaxBufferSizeBytes(2097152)
                .setSampleDurationMs(30000)
                .setSampleDurationSkewMs(5000)
                .setSampleFrequencyMicro(1000)
                .setSamplesPerEpoch(5.0)
                .setEnablement(BusinessAgent.DEFAULT);
    }
}
