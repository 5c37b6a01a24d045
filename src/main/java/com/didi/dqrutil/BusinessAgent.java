/*
 * Interface only: every value, from on/off switches to rates and factors, comes from the host's
 * implementation, and nothing here sets defaults or ranges.
 */
package com.didi.dqrutil;

/**
 * The scan settings the host app hands to DqrConfigHelper.setConfig.
 */
public interface BusinessAgent {

    boolean useContourFinder();

    boolean useDynamicCVBlocksize();

    int contourDilateCount();

    int opencvBlockBulking();

    int findBestPatternType();

    boolean usePatternAutoComple();

    boolean usePatternCorrect();

    float patternCorrectLimit();

    int newFinderRate();

    int contourFinderRate();

    int patternCorrectRate();

    int useNativeDecodeRate();

    boolean caculateIncline();

    float patternTolerant();

    float cvBlockSizeFact();

    boolean useFilter();
}
