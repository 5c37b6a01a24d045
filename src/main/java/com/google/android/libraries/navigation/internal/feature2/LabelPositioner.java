/*
 * Moves a feature's label position back along its geometry when the collector reports overlapping
 * features on the same attribute. findSegment finds the segment index of the feature's position,
 * lookupCount reads the overlap count for the point's attribute, and adjustForOverlap steps back
 * that many segments and builds a new proto with an updated vertex offset and position. When no
 * shift applies, a fixed shared value is returned instead of a rebuilt proto.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.geometry.FeatureVertices;
import com.google.android.libraries.navigation.internal.geometry.GeometryExtensions;
import com.google.android.libraries.navigation.internal.labelcollection.FeatureCollector;
import com.google.android.libraries.navigation.internal.protos.LabelPoint;
import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;

/** Helper class for positioning labels. */
public final class LabelPositioner {
  /**
   * Overlap counts are read only when the segment-ends b() value exceeds limit; otherwise, or when
   * the attribute has no entry, the count is 0.
   */
  private static int lookupCount(
      FeatureCollector collector,
      MessageBuilder proto, int attrId, int limit) {
    return collector.getSegmentEnds(proto).b() > limit
        ? collector.getOverlapCounts(proto).getOrDefault(attrId, 0)
        : 0;
  }

  private static int findSegment(
      FeatureCollector collector, MessageBuilder proto, int startSegment) {
    // With the geometry extension, look for the segment which contains the position.
    at.e geometryMarker = at.a(GeometryExtensions.GEOMETRY);
    proto.a(geometryMarker);
    if (proto.v_2.a(geometryMarker.d)) {
      com.google.android.libraries.navigation.internal.zw.e segsEnds = collector.getSegmentEnds(proto);
      int lo = 0;
      if (!segsEnds.c()) {
        lo = segsEnds.c(0);
      }
      // Returns the first i whose half-open range from c(i-1) to c(i) holds the position; e.g. if
      // c(0..2) give 0, 10, 20 and the position is 15, the result is 2.
      for (int i = 1; i < segsEnds.b(); i++) {
        if (proto.position >= lo && proto.position < segsEnds.c(i)) {
          return i;
        }
        lo = segsEnds.c(i);
      }
    }

    // Otherwise the index is the start segment plus the vertex offset divided by 8, e.g. start 3
    // with offset 16 gives 5.
    return startSegment + proto.vertexOffset / 8;
  }

  /**
   * Returns a corrected feature if the provided feature collides with other features in the
   * collector.
   */
  public static com.google.android.libraries.navigation.internal.yv.af<MessageBuilder> adjustForOverlap(
      FeatureCollector collector, MessageBuilder feature, LabelPoint point) {
    int startVertex = FeatureVertices.getStartVertex(feature);
    com.google.android.libraries.navigation.internal.zw.e vertexEnds = collector.getSegmentEnds(feature);

    int startIdx = findSegment(collector, feature, startVertex);
    int thresholdCount = lookupCount(collector, feature, point.attributeId, startIdx);
    int adjustedIdx = startIdx - thresholdCount;
    // No shift when there is no overlap, when the shifted index is negative, or when the larger of
    // start vertex and shifted index is not below b().
    if (thresholdCount == 0
        || vertexEnds.b() <= Math.max(startVertex, adjustedIdx)
        || adjustedIdx < 0) {
      return (com.google.android.libraries.navigation.internal.yv.af<MessageBuilder>)
          (com.google.android.libraries.navigation.internal.yv.af)
              com.google.android.libraries.navigation.internal.yv.a_2.a;
    }

    // Move the feature back by the overlap count of segments.
    int orgSegStart = vertexEnds.c(adjustedIdx);
    int orgSegEnd = vertexEnds.c(startIdx);
    int len = orgSegStart - orgSegEnd;
    at.b cloned = (at.b) feature.a(at.g.e, null);
    cloned.a(feature);
    MessageBuilder.Builder builder = (MessageBuilder.Builder) cloned;
    // The vertex offset is 8 per step from the start vertex, the inverse of the division in
    // findSegment; e.g. shifted index 5 with start vertex 3 gives 16.
    int offset = (adjustedIdx - startVertex) * 8;
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    MessageBuilder messageBuilder = (MessageBuilder) builder.b_4;
    messageBuilder.bitField0_ |= 128;
    messageBuilder.vertexOffset = offset;
    // The new position combines the old one with len, the difference of the c() values at the
    // shifted and the starting index.
    int newPosition = com.google.android.libraries.navigation.internal.zu.e.b(feature.position, len);
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    MessageBuilder messageBuilder2 = (MessageBuilder) builder.b_4;
    messageBuilder2.bitField0_ |= 64;
    messageBuilder2.position = newPosition;
    return com.google.android.libraries.navigation.internal.yv.af.b((MessageBuilder) builder.t());
  }
}
