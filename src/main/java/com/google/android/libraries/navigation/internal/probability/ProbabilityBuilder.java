package com.google.android.libraries.navigation.internal.probability;

import com.google.android.libraries.navigation.internal.agent.BusinessAgent;
import com.google.common.base.Preconditions;

/**
 * Builder for {@link Probability}.
 */

public abstract class ProbabilityBuilder {
    /**
     * Subclasses store the value; setBoolean delegates here after wrapping the boolean.
     */
    abstract ProbabilityBuilder setValue(BusinessAgent b);

    /**
     * Sets the value from a boolean.
     */
    public final ProbabilityBuilder setBoolean(boolean b) {
        return setValue(BusinessAgent.of(b));
    }

    abstract Probability create();

    /**
     * Builds the {@link Probability}, checking that it lies between 0 and 1.
     */
    public final Probability build() {
        Probability probability = create();
        // Both bounds are inclusive, so 0.0 and 1.0 pass. NaN fails both comparisons and is
        // rejected.
        Preconditions.checkArgument(probability.value() >= 0.0F && probability.value() <= 1.0F, "Probability shall be between 0 and 1.");
        return probability;
    }
}
