/*
 * Static access to scanner settings supplied by a BusinessAgent, held in a lazily created
 * singleton. Each getter forwards to the agent once setConfig has provided one, and otherwise
 * returns a built-in default. A few getters also replace out-of-range agent values with defaults.
 */
package com.didi.dqrutil;

import com.didi.dqr.qrcode.detector.BestPatternMethodEnum;

public class DqrConfigHelper {

    private DqrConfigHelper() {}

    /**
     * The instance is created on first use of InstanceHolder, and class initialization guarantees
     * it is created only once.
     */
    private static class InstanceHolder {
        public static DqrConfigHelper instance = new DqrConfigHelper();
    }

    /**
     * This is null until setConfig is called; passing null later sends every getter back to its
     * default.
     */
    private BusinessAgent config;

    public static void setConfig(BusinessAgent config) {
        InstanceHolder.instance.config = config;
    }

    /**
     * Boolean getters return the agent's answer unchanged. Without an agent, useContourFinder and
     * usePatternCorrect default to false, and the other four boolean getters default to true.
     */
    public static boolean useContourFinder() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.useContourFinder();
        }
        return false;
    }

    public static boolean useDynamicCVBlocksize() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.useDynamicCVBlocksize();
        }
        return true;
    }

    /**
     * These numeric getters, like patternCorrectLimit and the rate getters below, pass the agent's
     * value through with no range check, so zero or negative values reach callers as is.
     */
    public static int contourDilateCount() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.contourDilateCount();
        }
        return 1;
    }

    public static int opencvBlockBulking() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.opencvBlockBulking();
        }
        return 1;
    }

    /**
     * Maps the agent's integer to an enum constant by ordinal. A negative or too-large value, or
     * no agent, gives TYPE_MIX. For example, if the enum had three constants, 2 would pick the
     * third one and 3 would fall back.
     */
    public static BestPatternMethodEnum getBestPatternMethod() {
        if (InstanceHolder.instance.config != null) {
            int type = InstanceHolder.instance.config.findBestPatternType();
            if (type >= 0 && type < BestPatternMethodEnum.values().length) {
                return BestPatternMethodEnum.values()[type];
            }
        }
        return BestPatternMethodEnum.TYPE_MIX;
    }

    /**
     * DetectTask reads this to decide whether an incomplete detection is handed to
     * auto-completion.
     */
    public static boolean usePatternAutoComple() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.usePatternAutoComple();
        }
        return true;
    }

    public static boolean usePatternCorrect() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.usePatternCorrect();
        }
        return false;
    }

    public static float patternCorrectLimit() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.patternCorrectLimit();
        }
        return 10f;
    }

    public static int newFinderRate() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.newFinderRate();
        }
        return 10;
    }

    public static int contourFinderRate() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.contourFinderRate();
        }
        return 15;
    }

    public static int patternCorrectRate() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.patternCorrectRate();
        }
        return 0;
    }

    public static int useNativeDecodeRate() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.useNativeDecodeRate();
        }
        return 0;
    }

    /**
     * DecodeTask reads this, together with the detection's corrected or auto-completed flags, to
     * enable finder-pattern swap retries.
     */
    public static boolean caculateIncline() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.caculateIncline();
        }
        return true;
    }

    /**
     * A value of zero or below from the agent is replaced by 0.4, the same value used when no
     * agent is set.
     */
    public static float patternTolerant() {
        if (InstanceHolder.instance.config != null) {
            float tolerant = InstanceHolder.instance.config.patternTolerant();
            if (tolerant > 0) {
                return tolerant;
            }
            return 0.4f;
        }
        return 0.4f;
    }

    /**
     * BinarizerTask passes this factor to OpenCVBinarizer. A value of zero or below becomes 1.0,
     * as it does without an agent.
     */
    public static float cvBlockSizeFact() {
        if (InstanceHolder.instance.config != null) {
            float fact = InstanceHolder.instance.config.cvBlockSizeFact();
            if (fact > 0) {
                return fact;
            }
            return 1.0f;
        }
        return 1.0f;
    }

    public static boolean useFilter() {
        if (InstanceHolder.instance.config != null) {
            return InstanceHolder.instance.config.useFilter();
        }
        return true;
    }
}
