/*
 * Picks the label annotations that apply to one feature, at most one per attribute id. Annotations
 * stored under the feature's id form the starting set, then each annotation in the list is tested
 * against the feature's proto through the collector, with results memoized in the caller's
 * AnnotationCache keyed by proto and annotation. Matches are merged into a private copy, so the
 * arrays held per feature id are left as they were, and for each attribute the annotation
 * AnnotationComparator ranks higher is kept.
 */
package com.google.android.libraries.navigation.internal.feature2;

import android.util.LongSparseArray;
import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.labelcollection.FeatureCollector;
import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;
import com.google.android.libraries.navigation.internal.protos.AnnotationCondition;
import com.google.android.libraries.navigation.internal.protos.Attribute;
import com.google.android.libraries.navigation.internal.protos.Expression;
import com.google.android.libraries.navigation.internal.protos.LabelAnnotation;
import com.google.android.libraries.navigation.internal.tracing.Tracing;

import java.util.List;

/** Determines label annotations which apply to a feature. */
final class LabelAnnotationApplier2 {

  /** Annotations keyed by feature id, then by attribute id. */
  private final LongSparseArray<SparseArray<LabelAnnotation>> annotationsByFeatureId;

  /** Annotations which are matched against the attributes of a feature. */
  public final List<LabelAnnotation> annotations;

  LabelAnnotationApplier2(
      LongSparseArray<SparseArray<LabelAnnotation>> annotationsByFeatureId,
      List<LabelAnnotation> annotations) {
    this.annotationsByFeatureId = annotationsByFeatureId;
    this.annotations = annotations;
  }

  /**
   * Returns the set of attribute-targeted label annotations applied to a given feature.
   *
   * <p>The annotations are restricted to exactly one per attribute id, the highest priority
   * annotation for each attribute.
   */
  final SparseArray<LabelAnnotation> getAttributeTargetedAnnotations(
      Feature feature, FeatureCollector collector, AnnotationCache cache) {

    SparseArray<LabelAnnotation> annotations = null;
    final long featureId = feature.getFeatureId();
    // A feature id of 0 is never looked up, so such a feature starts with no annotations.
    if (featureId != 0L) {
      annotations = this.annotationsByFeatureId.get(featureId);
    }

    // With no attributes on the proto, the per-id set is returned as is, possibly null, and no
    // condition is evaluated.
    if (feature.getProto().attributes.size() == 0) {
      return annotations;
    }

    Tracing.begin("LabelAnnotationApplier.getAttributeTargetedAnnotations");
    boolean isCopied = false;
    for (LabelAnnotation annotation : this.annotations) {

      boolean matched;
      // Cached states: 0 is unset, 1 is a match, others are no match.
      switch (cache.get(feature.getProto(), annotation).ordinal()) {
        // Not cached yet: evaluate the condition, substituting default instances for a missing
        // condition or expression, and store the result so later calls for the same proto and
        // annotation skip the evaluation.
        case 0:
          MessageBuilder proto = feature.getProto();
          AnnotationCondition condition;
          if (annotation.condition == null) {
            condition = AnnotationCondition.DEFAULT_INSTANCE;
          } else {
            condition = annotation.condition;
          }
          boolean state =
              collector.matches(
                  proto,
                  condition.expression == null ? Expression.DEFAULT_INSTANCE : condition.expression);
          cache.put(feature.getProto(), annotation, state);
          matched = state;
          break;
        case 1:
          matched = true;
          break;
        default:
          matched = false;
      }
      if (!matched) {
        continue;
      }

      // Copy only on the first match, so the array shared from annotationsByFeatureId is not
      // modified; when nothing matches, the original reference, or null, is returned.
      if (!isCopied) {
        if (annotations != null) {
          annotations = annotations.clone();
        } else {
          annotations = new SparseArray<>();
        }
        isCopied = true;
      }

      int attributeId =
          (annotation.attribute == null ? Attribute.DEFAULT_INSTANCE : annotation.attribute).id;
      LabelAnnotation other = annotations.get(attributeId);
      // A matching annotation replaces the stored one only when compare(stored, new) is negative,
      // so on a tie the annotation already present stays.
      if (other == null || AnnotationComparator.compare(other, annotation) < 0) {
        annotations.put(attributeId, annotation);
      }
    }
    Tracing.end("LabelAnnotationApplier.getAttributeTargetedAnnotations");
    return annotations;
  }
}
