// Stand-in for the face SDK's event that the appeal document types came (maker's code, not available).
package com.didichuxing.diface.biz.bioassay.alpha;

public class BioassayAlphaEvent {
}
