/*
 * Chained setters for CpuProfilingConfigurations, where each one returns the builder and build()
 * produces the value.
 */
package com.google.android.libraries.navigation.internal.cpuprofiling;

import com.google.android.libraries.navigation.internal.config.BusinessAgent;

public abstract class CpuProfilingConfigurationsBuilder
{
    /**
     * This is package-private, and no buffer-size setter is declared here, so code outside this
     * package can get those two values only from presets such as defaultBuilder().
     */
    abstract CpuProfilingConfigurationsBuilder setEnablement(BusinessAgent enablement);

    public abstract CpuProfilingConfigurationsBuilder setSampleDurationMs(int sampleDurationMs);

    public abstract CpuProfilingConfigurationsBuilder setSampleDurationSkewMs(int sampleDurationSkewMs);

    public abstract CpuProfilingConfigurationsBuilder setSampleFrequencyMicro(int sampleFrequencyMicro);

    public abstract CpuProfilingConfigurationsBuilder setSamplesPerEpoch(double samplesPerEpoch);

    public abstract CpuProfilingConfigurations build();
}
