// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: the codes a detector found.
package com.didi.dqr.common;

import java.util.ArrayList;
import java.util.List;

public class DetectionResult {
    public final List<SearchCandidate> candidates = new ArrayList<>();
    public boolean patternCorrected;
    public boolean autoCompleted;

    public void addCandidate(SearchCandidate candidate) {
        candidates.add(candidate);
    }

    /** Whether a code with all three finder patterns was found. */
    public boolean isComplete() {
        return !candidates.isEmpty();
    }
}
