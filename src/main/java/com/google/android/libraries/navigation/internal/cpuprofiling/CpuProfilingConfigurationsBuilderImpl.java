/*
 * Collects the six properties in nullable fields and turns them into a
 * CpuProfilingConfigurationsImpl. Setters overwrite the field and return this, so a later call to
 * the same setter wins. build() reports every unset property at once instead of stopping at the
 * first one. It leaves the builder unchanged, so building again yields another equal value.
 */
package com.google.android.libraries.navigation.internal.cpuprofiling;

import com.google.android.libraries.navigation.internal.config.BusinessAgent;

// Each numeric setter stores its argument.
final class CpuProfilingConfigurationsBuilderImpl extends CpuProfilingConfigurationsBuilder
{
    private BusinessAgent enablement;
    /**
     * Boxed types let null mean "never set". An explicit 0 is non-null and passes build() without
     * any range check.
     */
    private Integer maxBufferSizeBytes;
    private Integer sampleDurationMs;
    private Integer sampleDurationSkewMs;
    private Integer sampleFrequencyMicro;
    private Double samplesPerEpoch;

    @Override
    final CpuProfilingConfigurationsBuilder setEnablement(BusinessAgent enablement)
    {
        // This is the only setter that can see null, because the numeric setters take primitives.
        // Rejecting null here means equals and hashCode can call methods on enablement.
        if (enablement == null)
        {
            throw new NullPointerException("Null enablement");
        }
        this.enablement = enablement;
        return this;
    }

    public final CpuProfilingConfigurationsBuilder setMaxBufferSizeBytes(int maxBufferSizeBytes)
    {
        this.maxBufferSizeBytes = maxBufferSizeBytes;
        return this;
    }

    @Override
    public final CpuProfilingConfigurationsBuilder setSampleDurationMs(int sampleDurationMs)
    {
        this.sampleDurationMs = sampleDurationMs;
        return this;
    }

    @Override
    public final CpuProfilingConfigurationsBuilder setSampleDurationSkewMs(int sampleDurationSkewMs)
    {
        this.sampleDurationSkewMs = sampleDurationSkewMs;
        return this;
    }

    @Override
    public final CpuProfilingConfigurationsBuilder setSampleFrequencyMicro(int sampleFrequencyMicro)
    {
        this.sampleFrequencyMicro = sampleFrequencyMicro;
        return this;
    }

    @Override
    public final CpuProfilingConfigurationsBuilder setSamplesPerEpoch(double samplesPerEpoch)
    {
        this.samplesPerEpoch = samplesPerEpoch;
        return this;
    }

    @Override
    public final CpuProfilingConfigurations build()
    {
        // Each absent name is added with a leading space. For example, if only enablement and
        // samplesPerEpoch are unset, the message is "Missing required properties: enablement
        // samplesPerEpoch".
        String missing = "";
        if (enablement == null)
        {
            missing += " enablement";
        }
        if (maxBufferSizeBytes == null)
        {
            missing += " maxBufferSizeBytes";
        }
        if (sampleDurationMs == null)
        {
            missing += " sampleDurationMs";
        }
        if (sampleDurationSkewMs == null)
        {
            missing += " sampleDurationSkewMs";
        }
        if (sampleFrequencyMicro == null)
        {
            missing += " sampleFrequencyMicro";
        }
        if (samplesPerEpoch == null)
        {
            missing += " samplesPerEpoch";
        }
        // Empty means all six checks passed. Any name present aborts before an instance is
        // created.
        if (!missing.isEmpty())
        {
            throw new java.lang.IllegalStateException("Missing required properties:" + missing);
        }
        // Unboxing into the constructor's int and double parameters cannot throw here, because
        // each field was checked non-null above.
        return new CpuProfilingConfigurationsImpl(
                enablement,
                maxBufferSizeBytes,
                sampleDurationMs,
                sampleDurationSkewMs,
                sampleFrequencyMicro,
                samplesPerEpoch);
    }
}
