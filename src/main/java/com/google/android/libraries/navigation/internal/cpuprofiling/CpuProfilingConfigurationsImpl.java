/*
 * Immutable value holding the six configuration properties as final fields, and its getters return
 * them directly. equals accepts any CpuProfilingConfigurations and compares it through its
 * getters, so it works with other subclasses too. hashCode mixes the same six fields, so equal
 * values get equal hashes.
 */
package com.google.android.libraries.navigation.internal.cpuprofiling;

import com.google.android.libraries.navigation.internal.config.BusinessAgent;

final class CpuProfilingConfigurationsImpl extends CpuProfilingConfigurations
{
    /**
     * The builder rejects null for this field, and equals and hashCode call methods on it without
     * a null check.
     */
    private final BusinessAgent enablement;
    private final int maxBufferSizeBytes;
    private final int sampleDurationMs;
    private final int sampleDurationSkewMs;
    private final int sampleFrequencyMicro;
    private final double samplesPerEpoch;

    CpuProfilingConfigurationsImpl(
            BusinessAgent enablement,
            int maxBufferSizeBytes,
            int sampleDurationMs,
            int sampleDurationSkewMs,
            int sampleFrequencyMicro,
            double samplesPerEpoch)
    {
        super();
        this.enablement = enablement;
        this.maxBufferSizeBytes = maxBufferSizeBytes;
        this.sampleDurationMs = sampleDurationMs;
        this.sampleDurationSkewMs = sampleDurationSkewMs;
        this.sampleFrequencyMicro = sampleFrequencyMicro;
        this.samplesPerEpoch = samplesPerEpoch;
    }

    @Override
    public final BusinessAgent getEnablement()
    {
        return enablement;
    }

    @Override
    final int getMaxBufferSizeBytes()
    {
        return maxBufferSizeBytes;
    }

    @Override
    final int getSampleDurationMs()
    {
        return sampleDurationMs;
    }

    @Override
    final int getSampleDurationSkewMs()
    {
        return sampleDurationSkewMs;
    }

    @Override
    final int getSampleFrequencyMicro()
    {
        return sampleFrequencyMicro;
    }

    @Override
    final double getSamplesPerEpoch()
    {
        return samplesPerEpoch;
    }

    @Override
    public final String toString()
    {
        // Lists all six fields by name in declaration order.
        return "CpuProfilingConfigurations{"
                + "enablement=" + enablement + ", "
                + "maxBufferSizeBytes=" + maxBufferSizeBytes + ", "
                + "sampleDurationMs=" + sampleDurationMs + ", "
                + "sampleDurationSkewMs=" + sampleDurationSkewMs + ", "
                + "sampleFrequencyMicro=" + sampleFrequencyMicro + ", "
                + "samplesPerEpoch=" + samplesPerEpoch
                + "}";
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // The type test is against the abstract type rather than this class, and the other
        // object's values are read through its getters.
        if (o instanceof CpuProfilingConfigurations)
        {
            CpuProfilingConfigurations that = (CpuProfilingConfigurations) o;
            // The double is compared by bit pattern, not with ==, so NaN equals NaN and 0.0
            // differs from -0.0, matching how hashCode folds it.
            return this.enablement.equals(that.getEnablement())
                    && this.maxBufferSizeBytes == that.getMaxBufferSizeBytes()
                    && this.sampleDurationMs == that.getSampleDurationMs()
                    && this.sampleDurationSkewMs == that.getSampleDurationSkewMs()
                    && this.sampleFrequencyMicro == that.getSampleFrequencyMicro()
                    && Double.doubleToLongBits(this.samplesPerEpoch) == Double.doubleToLongBits(that.getSamplesPerEpoch());
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Starting from 1, each field multiplies the running value by 1000003 and then XORs in the
        // field's hash. For example, after the first step h$ is 1000003 ^ enablement.hashCode().
        // The int overflow wraps silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= enablement.hashCode();
        h$ *= 1000003;
        h$ ^= maxBufferSizeBytes;
        h$ *= 1000003;
        h$ ^= sampleDurationMs;
        h$ *= 1000003;
        h$ ^= sampleDurationSkewMs;
        h$ *= 1000003;
        h$ ^= sampleFrequencyMicro;
        h$ *= 1000003;
        // Folds the 64-bit pattern by XORing its high 32 bits into its low 32 bits, the same
        // result as Double.hashCode.
        h$ ^= (int) ((Double.doubleToLongBits(samplesPerEpoch) >>> 32) ^ Double.doubleToLongBits(samplesPerEpoch));
        return h$;
    }
}
