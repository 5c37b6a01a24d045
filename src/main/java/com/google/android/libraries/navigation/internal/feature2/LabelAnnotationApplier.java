/*
 * Rewrites map labels in place from a list of annotations, for one integer zoom level and the
 * signal IDs the annotation provider supplies. applyAnnotations drives each pass in a fixed order.
 * It reads the pending IDs under a lock and builds a matcher from the annotations that survive the
 * pending-ID, signal, duplicate and zoom filters. It then narrows the features to those worth
 * processing, primes the cache, and for each remaining label finds its matching annotations,
 * resolves its ranking options and applies boosting, subtitles and style modifiers in turn.
 * Changed labels are rebuilt through message builders and written back into the caller's list,
 * with the applied annotation IDs and logging entries stored on the label. The cache carries state
 * between passes until clearCache empties it.
 */
package com.google.android.libraries.navigation.internal.feature2;

import android.util.LongSparseArray;
import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.acb.at;
import com.google.android.libraries.navigation.internal.acb.ay;
import com.google.android.libraries.navigation.internal.acb.ck;
import com.google.android.libraries.navigation.internal.yx.do_;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ew;
import com.google.android.libraries.navigation.internal.yx.ex;
import com.google.android.libraries.navigation.internal.yx.ky;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class responsible for applying annotations to labels in the label pipeline. The main logic
 * happens in {@code applyAnnotations}.
 */
public final class LabelAnnotationApplier {

  /**
   * Each log call first takes the label or annotation being handled as context, then the message
   * and any format arguments.
   */
  private static final cg logger = ch.a;

  /**
   * Used for whole-label style lookups in resolveRankingOptions and per-modifier lookups in the
   * match and applicability checks. It is also handed to the matcher and to the boosting call.
   */
  private final com.google.android.libraries.navigation.internal.ge.e styleResolver;
  /**
   * Queried once at the start of every pass. Its b() result decides the early exit, and its c()
   * supplies the signal IDs used for the rest of the pass.
   */
  private final javax.inject.Provider<com.google.android.libraries.navigation.internal.em.n> annotationSupplier;
  private final javax.inject.Provider<String> keySupplier;
  /**
   * Receives each ID that recordCounterfactuals finds both in a matched annotation's ID lists and
   * in the current signals.
   */
  private final com.google.android.libraries.navigation.internal.ha.c counterfactualCollector;
  /**
   * Passed along whenever a feature is rebuilt from its changed label proto, so replaced entries
   * are built with the same flag as every other.
   */
  private final boolean mirrored;

  /** Annotations cache. */
  private final a_2 cache = new a_2();

  /** Annotation IDs that are skipped when building the annotation matcher. */
  private final Set<Integer> pendingIds = new HashSet<>();

  /**
   * Package-private; all collaborators come from the caller and are stored as given, with no null
   * checks here.
   */
  LabelAnnotationApplier(
      com.google.android.libraries.navigation.internal.ge.e styleResolver,
      javax.inject.Provider<com.google.android.libraries.navigation.internal.em.n> annotationSupplier,
      javax.inject.Provider<String> keySupplier,
      com.google.android.libraries.navigation.internal.ha.c counterfactualCollector,
      boolean mirrored) {
    this.styleResolver = styleResolver;
    this.annotationSupplier = annotationSupplier;
    this.keySupplier = keySupplier;
    this.counterfactualCollector = counterfactualCollector;
    this.mirrored = mirrored;
  }

  /** Drops the annotation cache. */
  public void clearCache() {
    // Clears the collection held in the cache's field a directly. Nothing else here resets the
    // cache, so entries otherwise persist across passes.
    cache.a.clear();
  }

  /**
   * Applies annotations to the labels of a feature set.
   *
   * <p>The pending annotation IDs are copied once at the start, so the whole pass works on the same
   * set.
   *
   * @param inputFeatures The labels to annotate. This list is updated in place with the modified
   *     labels.
   * @param zoom The current zoom level of the map.
   * @param allAnnotations The annotations to evaluate in this pass.
   */
  public void applyAnnotations(
      List<cs> inputFeatures,
      float zoom,
      List<com.google.android.libraries.navigation.internal.acb.ch> allAnnotations) {
    // Fetched once and used both for the early exit and for the signal list, so both come from the
    // same provider instance.
    com.google.android.libraries.navigation.internal.em.n provider = annotationSupplier.get();
    // When b() is true the pass ends at once, and every entry of inputFeatures stays exactly as it
    // was given.
    if (provider.b()) {
      return;
    }
    // These signal IDs drive eligibility in collectCandidates, the counterfactual checks and
    // recordCounterfactuals, all within this one pass.
    dw<Integer> signals = provider.c();

    // The cast truncates toward zero, so zoom 14.9 becomes 14 and 0.5 becomes 0. Every later zoom
    // check uses this integer, including computeLabelsToProcess, which takes a float but receives
    // the truncated value.
    int roundedZoom = (int) zoom;
    ex<Integer> pendingAnnotationIds;
    // The lock on this guards pendingIds while it is read. Any other code touching the set has to
    // synchronize on the same object.
    synchronized (this) {
      pendingAnnotationIds = ex.a(pendingIds);
    }

    // Each stage below is bracketed by a pair of calls carrying the same stage name. Keep the pair
    // together when moving or adding a stage.
    com.google.android.libraries.navigation.internal.oa.b.a("LabelAnnotationApplier.buildAnnotationMatcher");
    ak matcher = collectCandidates(allAnnotations, signals, pendingAnnotationIds, roundedZoom);
    com.google.android.libraries.navigation.internal.oa.b.b("LabelAnnotationApplier.buildAnnotationMatcher");

    // Reused for every label: it is cleared before collectLabelIds fills it. The initial capacity
    // of 2 is only a sizing hint.
    List<Integer> improvedLabelUsage = new ArrayList<>(2);

    com.google.android.libraries.navigation.internal.oa.b.a("LabelAnnotationApplier.computeLabelsToProcess");
    // Receives the truncated zoom, not the original float, so a label's own zoom test sees 14 when
    // the map is at 14.9.
    do_<cs> matchCandidates = computeLabelsToProcess(inputFeatures, allAnnotations, roundedZoom);
    com.google.android.libraries.navigation.internal.oa.b.b("LabelAnnotationApplier.computeLabelsToProcess");

    com.google.android.libraries.navigation.internal.oa.b.a("LabelAnnotationApplier.startNewPassForCache");
    // The cache is primed with this pass's candidate labels and the matcher's field a before the
    // loop, because matcher.a below reads it. Per-label matching would run against stale cache
    // contents if this moved after the loop.
    cache.a(matchCandidates, matcher.a);
    com.google.android.libraries.navigation.internal.oa.b.b("LabelAnnotationApplier.startNewPassForCache");

    // An index loop is used because entries are replaced with set(i, ...) while iterating. Reading
    // the size once is sound since set never changes it.
    int featureCount = inputFeatures.size();
    for (int i = 0; i < featureCount; i++) {
      cs inputFeature = inputFeatures.get(i);
      // Labels outside the candidate set are neither matched nor counted, and they stay in the
      // list unchanged.
      if (!matchCandidates.contains(inputFeature)) {
        continue;
      }

      // A null result means nothing targets this label. Otherwise the array is keyed by the IDs
      // that applyAnnotationsToLabel later looks up from the ranking options.
      SparseArray<com.google.android.libraries.navigation.internal.acb.ch> matchingAnnotations =
          matcher.a(inputFeature, styleResolver, cache);
      if (matchingAnnotations == null) {
        continue;
      }
      logger
          .a(inputFeature.a())
          .a("Had %d annotations", matchingAnnotations.size());

      // Counterfactual IDs are reported for every matched annotation before applicability is
      // checked. Reporting therefore happens even when the label ends up unchanged or its style
      // can't be resolved.
      recordCounterfactuals(matchingAnnotations, signals);

      improvedLabelUsage.clear();
      // Gathers the style modifier IDs of annotations with payload flag 4 that aren't
      // counterfactual. They are added to the label copy used only for resolving its style and
      // ranking options.
      collectLabelIds(matchingAnnotations, signals, improvedLabelUsage);

      aj compatibilityRanking =
          resolveRankingOptions(inputFeature, improvedLabelUsage, roundedZoom);
      // A null result, from an unresolved style or missing ranking options, skips the label and
      // leaves it unchanged.
      if (compatibilityRanking == null) {
        continue;
      }

      com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.acb.bb> result =
          applyAnnotationsToLabel(
              inputFeature.a(),
              compatibilityRanking,
              matchingAnnotations,
              roundedZoom,
              signals);

      // Only a present result replaces the entry. The new feature is built from the modified proto
      // and the mirrored flag; an empty result keeps the original object.
      if (result.a()) {
        com.google.android.libraries.navigation.internal.acb.bb modifiedProto = result.b();
        inputFeatures.set(i, inputFeature.a(modifiedProto, mirrored));
      }
    }
  }

  /**
   * Builds the annotation matcher for the current signals and zoom level.
   *
   * <p>Annotations whose ID is pending, that don't match the signals or that are out of the zoom
   * range are dropped, and only the first annotation for each non-zero {@code e} value is kept.
   * Annotations with a target group are grouped by group ID and annotation ID, keeping the
   * preferred one per slot; the others with target flag 2 go to a separate list.
   *
   * @param allAnnotations The full set of annotations to be evaluated.
   * @param signals The current signal set used for eligibility.
   * @param pendingAnnotationIds Annotation IDs to skip.
   * @param zoom The effective integer zoom level.
   * @return An {@link ak} containing the grouped candidates.
   */
  private static ak collectCandidates(
      List<com.google.android.libraries.navigation.internal.acb.ch> allAnnotations,
      List<Integer> signals,
      Set<Integer> pendingAnnotationIds,
      int zoom) {
    // 1. Filter and deduplicate candidates.
    Set<Long> seenFeatureIds = ky.a(allAnnotations.size());
    // Sized to the full input as an upper bound, since filtering can only shrink it.
    List<com.google.android.libraries.navigation.internal.acb.ch> activeCandidates =
        new ArrayList<>(allAnnotations.size());

    for (com.google.android.libraries.navigation.internal.acb.ch annotation : allAnnotations) {
      // An annotation without a payload reads its ID from the default instance, so it is skipped
      // only when that default ID is in the pending set.
      if (pendingAnnotationIds.contains((annotation.c == null ? at.f : annotation.c).b)) {
        continue;
      }
      // Signal eligibility is checked before deduplication, so a signal-rejected annotation never
      // claims its e value.
      if (!matchesAnnotationIds(annotation, signals)) {
        continue;
      }

      // First seen wins: of several annotations sharing a non-zero e, only the earliest in list
      // order survives, even if the zoom check below later drops it. With e values 7, 7, 0, 0 the
      // first annotation and both zero ones are kept. The zero ones are kept because e of 0 is
      // never deduplicated.
      if (annotation.e != 0L) {
        if (!seenFeatureIds.contains(annotation.e)) {
          seenFeatureIds.add(annotation.e);
          activeCandidates.add(annotation);
        }
      } else {
        activeCandidates.add(annotation);
      }
    }

    // Keyed by target group ID. Each value maps an annotation ID to the annotation kept for that
    // slot.
    LongSparseArray<SparseArray<com.google.android.libraries.navigation.internal.acb.ch>> groupToAnnotations =
        new LongSparseArray<>();
    List<com.google.android.libraries.navigation.internal.acb.ch> nonAttributeTargetedAnnotations =
        new ArrayList<>();

    // The zoom check runs after deduplication. A duplicate removed above cannot stand in for an
    // out-of-range first annotation with the same e.
    for (com.google.android.libraries.navigation.internal.acb.ch annotation : activeCandidates) {
      if (!isInZoomRange(annotation, zoom)) {
        continue;
      }

      // Flag 1 takes precedence. A target with flags 1 and 2 is grouped, never listed, and one
      // with neither flag is dropped from the matcher entirely.
      ck target = annotation.b == null ? ck.d : annotation.b;
      if ((target.a & 1) != 0) {
        long groupId = target.b;
        SparseArray<com.google.android.libraries.navigation.internal.acb.ch> map =
            groupToAnnotations.get(groupId);
        int annotationId = (annotation.c == null ? at.f : annotation.c).b;
        // The first annotation for a new group is stored without any comparison.
        if (map == null) {
          groupToAnnotations.put(groupId, (map = new SparseArray<>()));
          map.put(annotationId, annotation);
        } else {
          com.google.android.libraries.navigation.internal.acb.ch existing = map.get(annotationId);
          // The newcomer replaces the stored annotation when compareAnnotations orders the stored
          // one first, so the annotation with the larger score stays. Among equal scores the
          // outcome depends on identity hash codes, which can differ from run to run.
          if (existing == null || compareAnnotations(existing, annotation) < 0) {
            map.put(annotationId, annotation);
          }
        }
      } else if ((target.a & 2) != 0) {
        nonAttributeTargetedAnnotations.add(annotation);
      }
    }

    // The group map and the flag-2 list are the only inputs to the matcher; filtered-out
    // annotations are not carried further.
    return new ak(groupToAnnotations, nonAttributeTargetedAnnotations);
  }

  /**
   * Computes the set of features that are eligible for annotation processing.
   *
   * <p>A feature is eligible if it is in its zoom range, if its ID is the target group of an
   * annotation with a style, or if a group-less annotation with a style matches its proto.
   *
   * @param features The source features.
   * @param allAnnotations The full set of annotations.
   * @param zoom The current zoom level.
   * @return The set of features to process in this pass.
   */
  private static ex<cs> computeLabelsToProcess(
      List<cs> features,
      List<com.google.android.libraries.navigation.internal.acb.ch> allAnnotations,
      float zoom) {
    dq<cs> result = new ew<>();

    // Maps a target group ID to the style ID of an annotation for it. Only presence is read below,
    // so a later annotation for the same group simply overwrites the value.
    LongSparseArray<Integer> attributeTargetedGroupIds = new LongSparseArray<>();
    List<com.google.android.libraries.navigation.internal.acb.ch> simpleAttributeTargetedAnnotations =
        new ArrayList<>();

    for (com.google.android.libraries.navigation.internal.acb.ch annotation : allAnnotations) {
      at payload = annotation.c == null ? at.f : annotation.c;
      int styleId =
          (payload.e == null ? com.google.android.libraries.navigation.internal.acb.as.c : payload.e).b;
      ck target = annotation.b == null ? ck.d : annotation.b;
      long groupId = target.b;
      // Annotations with style ID 0 never widen eligibility. With a non-zero style, a non-zero
      // group ID adds the group to the map; otherwise a flag-2 target is listed. No signal,
      // pending-ID, duplicate or zoom filtering happens here, unlike in collectCandidates, so any
      // annotation in the input can widen eligibility.
      if (styleId != 0) {
        if (groupId != 0L) {
          attributeTargetedGroupIds.put(groupId, styleId);
        } else if ((target.a & 2) != 0) {
          simpleAttributeTargetedAnnotations.add(annotation);
        }
      }
    }

    for (cs feature : features) {
      // feature.a(zoom) gives the starting eligibility. The checks below run only when it is
      // false, so they can add labels but never remove one.
      boolean inZoomRange = feature.a(zoom);

      if (!inZoomRange) {
        // A label whose d() value is a group in the map is taken regardless of zoom. That includes
        // a d() of 0 only if some annotation put 0 there, which the non-zero group check above
        // rules out.
        long featureGroupId = feature.d();
        if (attributeTargetedGroupIds.get(featureGroupId) != null) {
          inZoomRange = true;
        } else {
          // Otherwise the label is taken when fl.f.a reports a match between its proto's p list
          // and the target's c for any listed group-less annotation. The first match ends the
          // scan. This inner loop runs per label, so its cost grows with labels times listed
          // annotations.
          for (com.google.android.libraries.navigation.internal.acb.ch annotation :
              simpleAttributeTargetedAnnotations) {
            com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.acb.g> featureKeys =
                feature.a().p;
            ck target = annotation.b == null ? ck.d : annotation.b;
            if (com.google.android.libraries.navigation.internal.fl.f.a(
                featureKeys,
                target.c == null ? com.google.android.libraries.navigation.internal.acb.j.d : target.c)) {
              inZoomRange = true;
              break;
            }
          }
        }
      }

      if (inZoomRange) {
        result.a(feature);
      }
    }

    return (ex<cs>) result.a();
  }

  /**
   * Compares two annotations by the value {@code fl.ak.a} gives for their priority and {@code h},
   * breaking ties by identity hash code.
   *
   * @param a1 The first annotation.
   * @param a2 The second annotation.
   * @return A negative value if a1 orders before a2, a positive value if after.
   */
  static int compareAnnotations(
      com.google.android.libraries.navigation.internal.acb.ch a1,
      com.google.android.libraries.navigation.internal.acb.ch a2) {
    // Both scores come from fl.ak.a with the priority and h, the same value isInZoomRange uses as
    // the lower zoom bound. The annotation with the higher lower bound orders after the other.
    float score1 = com.google.android.libraries.navigation.internal.fl.ak.a(getPriority(a1), a1.h);
    float score2 = com.google.android.libraries.navigation.internal.fl.ak.a(getPriority(a2), a2.h);

    // Equal scores fall through to identity hash codes. Two distinct objects can still share one,
    // and then the result is 0.
    return com.google.android.libraries.navigation.internal.yx.bq.a
        .a(score1, score2)
        .a(System.identityHashCode(a1), System.identityHashCode(a2))
        .a();
  }

  /**
   * Resolves the label's style and builds the ranking options used to apply annotations. The
   * placement is chosen by checking the label's secondary and then its primary modifiers.
   *
   * @param feature The feature to rank.
   * @param signals Style modifier IDs to add to the label before resolving its style.
   * @param zoom The integer map zoom level.
   * @return The ranking options, or null if the style or its ranking options are missing.
   */
  private final aj resolveRankingOptions(cs feature, List<Integer> signals, int zoom) {
    // A c() of -1 is the case logged as an unresolved style. Any other value is passed as the rank
    // to every style lookup for this label and stored in the result.
    if (feature.c() == -1) {
      logger.a(feature.a()).a("Couldn't resolve style; dropping all annotations.");
      return null;
    }

    com.google.android.libraries.navigation.internal.acb.bb baseProtoCopyForStyling;
    // The signals parameter receives the modifier IDs from collectLabelIds, not the provider's
    // signals. With none, the label proto itself is styled. Otherwise a new builder is seeded from
    // the proto with a(proto), given the IDs through a(signals), and built.
    if (signals.isEmpty()) {
      baseProtoCopyForStyling = feature.a();
    } else {
      com.google.android.libraries.navigation.internal.adh.at proto = feature.a();
      com.google.android.libraries.navigation.internal.adh.at.b protoBuilder =
          (com.google.android.libraries.navigation.internal.adh.at.b)
              proto.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
      protoBuilder.a(proto);
      baseProtoCopyForStyling =
          (com.google.android.libraries.navigation.internal.acb.bb)
              ((com.google.android.libraries.navigation.internal.acb.bb.a_2) protoBuilder)
                  .a(signals)
                  .t();
    }

    com.google.android.libraries.navigation.internal.fl.ba style =
        styleResolver.a(baseProtoCopyForStyling, feature.c(), zoom);
    // Style lookups use the augmented copy, so annotation modifier IDs can change which ranking
    // options and placement result.
    com.google.android.libraries.navigation.internal.acb.l rankingOptions = style.t;

    if (rankingOptions == null) {
      logger
          .a(baseProtoCopyForStyling)
          .a("No annotation ranking options on label style; dropping all annotations.");
      return null;
    }

    al advancedPlacement = al.NONE;

    int priority = style.u;
    // A null s_2 leaves the text spec null. Otherwise be.c.a converts the integer to the spec
    // passed into the result.
    Integer targetSubtitleSpec = style.s_2;

    com.google.android.libraries.navigation.internal.acb.be.c textSpec =
        targetSubtitleSpec != null
            ? com.google.android.libraries.navigation.internal.acb.be.c.a(targetSubtitleSpec.intValue())
            : null;

    // The secondary check runs first, so a label matching both gets ON_SECONDARY. With neither
    // match, placement stays NONE.
    if (hasSecondaryMatch(baseProtoCopyForStyling, feature.c(), zoom)) {
      advancedPlacement = al.ON_SECONDARY;
    } else if (hasPrimaryMatch(baseProtoCopyForStyling, feature.c(), zoom)) {
      advancedPlacement = al.ON_PRIMARY;
    }

    return new aj(
        feature.c(), rankingOptions, textSpec, advancedPlacement, priority, (byte) 0);
  }

  /**
   * Collects the style modifier IDs of all annotations with a style payload that are not
   * counterfactual for the given signals.
   */
  private static void collectLabelIds(
      SparseArray<com.google.android.libraries.navigation.internal.acb.ch> attributeTargetedAnnotations,
      dw<Integer> signals,
      List<Integer> all) {
    for (int i = 0; i < attributeTargetedAnnotations.size(); i++) {
      com.google.android.libraries.navigation.internal.acb.ch annotation =
          attributeTargetedAnnotations.valueAt(i);
      // Only annotations whose payload has flag 4 contribute, the same flag that gates the
      // style-modifier phase in applyAnnotationsToLabel.
      if (((annotation.c == null ? at.f : annotation.c).a & 4) == 0) {
        continue;
      }

      // Any ID in the annotation's c list that is also a current signal excludes it. This is the
      // same counterfactual test applyAnnotationsToLabel uses to skip annotations.
      if (containsAny(
          (annotation.d == null ? com.google.android.libraries.navigation.internal.acb.ci.d : annotation.d).c,
          signals)) {
        continue;
      }

      at payload = annotation.c == null ? at.f : annotation.c;
      // IDs are not deduplicated, so an ID named by two annotations is added twice.
      all.addAll(
          (payload.d == null ? com.google.android.libraries.navigation.internal.acb.n.b : payload.d).a);
    }
  }

  /**
   * Applies the matching annotations to a single label.
   *
   * <p>Each annotation named by the ranking options may boost the label, add a subtitle and add
   * style modifiers. Counterfactual annotations are skipped. Applied annotations are recorded on
   * the label together with the updated logging info.
   *
   * @param label The label to annotate.
   * @param labelRankFromStylePass Ranking information returned by the style resolver.
   * @param matchingAnnotations Map of annotation IDs to annotations for this feature.
   * @param zoom The map zoom level.
   * @param signals Signal IDs to use for counterfactual checks.
   * @return The modified label if any changes were made.
   */
  private final com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.acb.bb> applyAnnotationsToLabel(
      com.google.android.libraries.navigation.internal.acb.bb label,
      aj labelRankFromStylePass,
      SparseArray<com.google.android.libraries.navigation.internal.acb.ch> matchingAnnotations,
      int zoom,
      dw<Integer> signals) {
    // anyChangeMade decides whether a new label is returned at all. applicableAnnotationFound only
    // selects the diagnostic log when nothing changed.
    boolean anyChangeMade = false;
    boolean applicableAnnotationFound = false;
    // Compared with labelRankFromStylePass.e before each subtitle attempt, so the ranking data
    // caps how many subtitles one label gets.
    int subtitlesApplied = 0;

    // Reads the label's existing z.U extension, or the extension default when unset, and seeds a
    // builder from it. Annotations applied in this call are added to those already recorded on the
    // label.
    com.google.android.libraries.navigation.internal.adh.at.e annotationsExtension =
        com.google.android.libraries.navigation.internal.adh.at.a(
            com.google.android.libraries.navigation.internal.acb.z.U);
    label.a(annotationsExtension);
    Object annotationsValue = label.v_2.b(annotationsExtension.d);
    com.google.android.libraries.navigation.internal.adh.at oldAnnotations =
        (com.google.android.libraries.navigation.internal.acb.f)
            (annotationsValue == null
                ? annotationsExtension.b
                : annotationsExtension.a(annotationsValue));
    com.google.android.libraries.navigation.internal.adh.at.b oldAnnotationsRawBuilder =
        (com.google.android.libraries.navigation.internal.adh.at.b)
            oldAnnotations.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
    oldAnnotationsRawBuilder.a(oldAnnotations);
    com.google.android.libraries.navigation.internal.acb.f.a_2 oldAnnotationsBuilder =
        (com.google.android.libraries.navigation.internal.acb.f.a_2) oldAnnotationsRawBuilder;

    // Place info from en.f.v. When absent, a fresh empty builder is used; otherwise a builder is
    // seeded from the existing message. Logging entries from all phases accumulate in it.
    com.google.android.libraries.navigation.internal.adh.at placeInfo =
        com.google.android.libraries.navigation.internal.en.f.v(label);
    com.google.android.libraries.navigation.internal.acg.g.a_2 placeInfoBuilder;
    if (placeInfo == null) {
      placeInfoBuilder =
          (com.google.android.libraries.navigation.internal.acg.g.a_2)
              com.google.android.libraries.navigation.internal.acg.g.c.s();
    } else {
      com.google.android.libraries.navigation.internal.adh.at.b placeInfoRawBuilder =
          (com.google.android.libraries.navigation.internal.adh.at.b)
              placeInfo.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
      placeInfoRawBuilder.a(placeInfo);
      placeInfoBuilder =
          (com.google.android.libraries.navigation.internal.acg.g.a_2) placeInfoRawBuilder;
    }

    // The ranking options' ID order decides which annotations are tried first. That order matters
    // because subtitle slots are limited and each phase works on the label left by the previous
    // annotation.
    for (int styleId : labelRankFromStylePass.b.a) {
      com.google.android.libraries.navigation.internal.acb.ch annotation =
          matchingAnnotations.get(styleId);
      // An ID with no matching annotation is skipped and doesn't count as applicable.
      if (annotation == null) {
        continue;
      }
      applicableAnnotationFound = true;

      // Counterfactual annotations count as applicable for the final log but change nothing on the
      // label.
      if (containsAny(
          (annotation.d == null ? com.google.android.libraries.navigation.internal.acb.ci.d : annotation.d).c,
          signals)) {
        logger.a(annotation, label).a("Ignoring annotation; counterfactual.");
        continue;
      }

      // Set when any phase succeeds for this annotation. It then records styleId among the label's
      // applied annotations.
      boolean metadataHandled = false;

      // Phase 1: Boosting.
      if (((annotation.c == null ? at.f : annotation.c).a & 8) != 0) {
        at target = annotation.c == null ? at.f : annotation.c;
        com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.acb.bb> negotiatedLabel =
            ao.a(
                styleResolver,
                label,
                target.e == null ? com.google.android.libraries.navigation.internal.acb.as.c : target.e);
        if (negotiatedLabel.a()) {
          // Later phases and later annotations all work on the boosted label.
          label = negotiatedLabel.b();
          logger.a(annotation, label).a("Applied boosting.");
          // Reads the current place info through the builder's held message b_4 and seeds a
          // logging builder from its logging info, or from the default when unset.
          com.google.android.libraries.navigation.internal.acg.g placeInfoProto =
              (com.google.android.libraries.navigation.internal.acg.g) placeInfoBuilder.b_4;
          com.google.android.libraries.navigation.internal.adh.at loggingInfo =
              placeInfoProto.b == null
                  ? com.google.android.libraries.navigation.internal.aci.aj.t
                  : placeInfoProto.b;
          com.google.android.libraries.navigation.internal.adh.at.b loggingRawBuilder =
              (com.google.android.libraries.navigation.internal.adh.at.b)
                  loggingInfo.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
          loggingRawBuilder.a(loggingInfo);
          com.google.android.libraries.navigation.internal.aci.aj.c loggingBuilder =
              (com.google.android.libraries.navigation.internal.aci.aj.c) loggingRawBuilder;
          int styleId2 =
              (target.e == null ? com.google.android.libraries.navigation.internal.acb.as.c : target.e).b;
          // annotation.j selects the personal variant. Its boost entry records the annotation ID
          // (bit 4, field c) and the style ID (bit 0x10, field e). The other branch records only
          // the style ID (bit 8, field d).
          if (annotation.j) {
            com.google.android.libraries.navigation.internal.aci.aj.c boostedBuilder =
                loggingBuilder.a(
                    com.google.android.libraries.navigation.internal.aci.aj.g.PERSONAL_BOOSTED);
            com.google.android.libraries.navigation.internal.aci.i.b entryBuilder =
                (com.google.android.libraries.navigation.internal.aci.i.b)
                    com.google.android.libraries.navigation.internal.aci.i.e.s();
            com.google.android.libraries.navigation.internal.aci.k.a_2 boostBuilder =
                (com.google.android.libraries.navigation.internal.aci.k.a_2)
                    com.google.android.libraries.navigation.internal.aci.k.f.s();
            int annotationId = (annotation.c == null ? at.f : annotation.c).b;
            // Fields are written directly on a builder's held message b_4. Each write is preceded
            // by this c_3 check, which runs p() and clears c_3, and is followed by ORing the
            // field's bit into a.
            if (boostBuilder.c_3) {
              boostBuilder.p();
              boostBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aci.k boost =
                (com.google.android.libraries.navigation.internal.aci.k) boostBuilder.b_4;
            boost.a |= 4;
            boost.c = annotationId;
            if (boostBuilder.c_3) {
              boostBuilder.p();
              boostBuilder.c_3 = false;
            }
            boost = (com.google.android.libraries.navigation.internal.aci.k) boostBuilder.b_4;
            boost.a |= 0x10;
            boost.e = styleId2;
            if (entryBuilder.c_3) {
              entryBuilder.p();
              entryBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aci.i entry =
                (com.google.android.libraries.navigation.internal.aci.i) entryBuilder.b_4;
            com.google.android.libraries.navigation.internal.aci.k builtBoost =
                (com.google.android.libraries.navigation.internal.aci.k) boostBuilder.t();
            // getClass() serves as the null check before the built message is stored.
            builtBoost.getClass();
            entry.c = builtBoost;
            entry.a |= 2;
            // The filled entry goes to the logging builder returned by the a(PERSONAL_BOOSTED)
            // call.
            boostedBuilder.a(entryBuilder);
          } else {
            com.google.android.libraries.navigation.internal.aci.aj.c boostedBuilder =
                loggingBuilder.a(com.google.android.libraries.navigation.internal.aci.aj.a_2.BOOSTED);
            com.google.android.libraries.navigation.internal.aci.i.b entryBuilder =
                (com.google.android.libraries.navigation.internal.aci.i.b)
                    com.google.android.libraries.navigation.internal.aci.i.e.s();
            com.google.android.libraries.navigation.internal.aci.k.a_2 boostBuilder =
                (com.google.android.libraries.navigation.internal.aci.k.a_2)
                    com.google.android.libraries.navigation.internal.aci.k.f.s();
            if (boostBuilder.c_3) {
              boostBuilder.p();
              boostBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aci.k boost =
                (com.google.android.libraries.navigation.internal.aci.k) boostBuilder.b_4;
            boost.a |= 8;
            boost.d = styleId2;
            if (entryBuilder.c_3) {
              entryBuilder.p();
              entryBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aci.i entry =
                (com.google.android.libraries.navigation.internal.aci.i) entryBuilder.b_4;
            com.google.android.libraries.navigation.internal.aci.k builtBoost =
                (com.google.android.libraries.navigation.internal.aci.k) boostBuilder.t();
            builtBoost.getClass();
            entry.c = builtBoost;
            entry.a |= 2;
            boostedBuilder.a(entryBuilder);
          }
          // Stores the rebuilt logging info in the place info message and sets its bit 1, so the
          // final label carries it.
          if (placeInfoBuilder.c_3) {
            placeInfoBuilder.p();
            placeInfoBuilder.c_3 = false;
          }
          com.google.android.libraries.navigation.internal.acg.g updatedPlaceInfo =
              (com.google.android.libraries.navigation.internal.acg.g) placeInfoBuilder.b_4;
          com.google.android.libraries.navigation.internal.aci.aj builtLogging =
              (com.google.android.libraries.navigation.internal.aci.aj) loggingBuilder.t();
          builtLogging.getClass();
          updatedPlaceInfo.b = builtLogging;
          updatedPlaceInfo.a |= 1;
          // Boosting counts as handled only when ao.a returned a label.
          metadataHandled = true;
        }
      }

      // Phase 2: Subtitle.
      am.a(label);
      // Payload flag 2 requests a subtitle. It is tried only while subtitlesApplied is below
      // labelRankFromStylePass.e, so with e = 1 the first subtitle annotation in ranking order
      // that succeeds takes the slot. Failures don't consume it, and later ones log over limit.
      if (((annotation.c == null ? at.f : annotation.c).a & 2) != 0
          && labelRankFromStylePass.e > subtitlesApplied) {
        am stylingResult = applyRankedModifiers(annotation, label, labelRankFromStylePass, zoom);
        // Success is judged by ah.a on the result's mode. applyRankedModifiers sets mode ah.b once
        // it appends a modifier and keeps ah.a otherwise.
        if (ah.a(stylingResult.a)) {
          logger.a(annotation, label).a("Applied subtitle.");
          label = stylingResult.b;
          subtitlesApplied++;

          // Non-personal annotations with bit 0x10 in a log a copy of their entry f. Its field d
          // is taken from the placement chosen for the subtitle.
          if (!annotation.j && (annotation.a & 0x10) != 0) {
            com.google.android.libraries.navigation.internal.acg.g placeInfoProto =
                (com.google.android.libraries.navigation.internal.acg.g) placeInfoBuilder.b_4;
            com.google.android.libraries.navigation.internal.adh.at loggingInfo =
                placeInfoProto.b == null
                    ? com.google.android.libraries.navigation.internal.aci.aj.t
                    : placeInfoProto.b;
            com.google.android.libraries.navigation.internal.adh.at.b loggingRawBuilder =
                (com.google.android.libraries.navigation.internal.adh.at.b)
                    loggingInfo.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
            loggingRawBuilder.a(loggingInfo);
            com.google.android.libraries.navigation.internal.aci.aj.c loggingBuilder =
                (com.google.android.libraries.navigation.internal.aci.aj.c) loggingRawBuilder;
            com.google.android.libraries.navigation.internal.adh.at orig =
                annotation.f == null
                    ? com.google.android.libraries.navigation.internal.aci.i.e
                    : annotation.f;
            com.google.android.libraries.navigation.internal.adh.at.b entryRawBuilder =
                (com.google.android.libraries.navigation.internal.adh.at.b)
                    orig.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
            entryRawBuilder.a(orig);
            com.google.android.libraries.navigation.internal.aci.i.b entryBuilder =
                (com.google.android.libraries.navigation.internal.aci.i.b) entryRawBuilder;
            com.google.android.libraries.navigation.internal.aci.i.a_2 placement =
                stylingResult.c.d;
            if (entryBuilder.c_3) {
              entryBuilder.p();
              entryBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aci.i entry =
                (com.google.android.libraries.navigation.internal.aci.i) entryBuilder.b_4;
            entry.d = placement.d;
            entry.a |= 4;
            com.google.android.libraries.navigation.internal.adh.at.b updatedLogging =
                loggingBuilder.a(entryBuilder);
            if (placeInfoBuilder.c_3) {
              placeInfoBuilder.p();
              placeInfoBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acg.g updatedPlaceInfo =
                (com.google.android.libraries.navigation.internal.acg.g) placeInfoBuilder.b_4;
            com.google.android.libraries.navigation.internal.aci.aj builtLogging =
                (com.google.android.libraries.navigation.internal.aci.aj) updatedLogging.t();
            builtLogging.getClass();
            updatedPlaceInfo.b = builtLogging;
            updatedPlaceInfo.a |= 1;
          }

          at target = annotation.c == null ? at.f : annotation.c;
          com.google.android.libraries.navigation.internal.acb.au subtitleOptions =
              target.c == null ? com.google.android.libraries.navigation.internal.acb.au.d : target.c;
          // When the payload's subtitle options have flag 1, their c is added to the label's z.W
          // extension. That extension is seeded from its existing value or its default, and the
          // label is then rebuilt.
          if ((subtitleOptions.a & 1) != 0) {
            com.google.android.libraries.navigation.internal.adh.at.b labelRawBuilder =
                (com.google.android.libraries.navigation.internal.adh.at.b)
                    label.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
            labelRawBuilder.a(label);
            com.google.android.libraries.navigation.internal.adh.at.d labelBuilder =
                (com.google.android.libraries.navigation.internal.acb.bb.a_2) labelRawBuilder;
            com.google.android.libraries.navigation.internal.adh.at.e subtitleExtension =
                com.google.android.libraries.navigation.internal.acb.z.W;
            com.google.android.libraries.navigation.internal.adh.at.e subtitleLookup =
                com.google.android.libraries.navigation.internal.adh.at.a(
                    com.google.android.libraries.navigation.internal.acb.z.W);
            label.a(subtitleLookup);
            Object subtitleValue = label.v_2.b(subtitleLookup.d);
            com.google.android.libraries.navigation.internal.adh.at subtitles =
                (com.google.android.libraries.navigation.internal.acb.o)
                    (subtitleValue == null ? subtitleLookup.b : subtitleLookup.a(subtitleValue));
            com.google.android.libraries.navigation.internal.adh.at.b subtitlesRawBuilder =
                (com.google.android.libraries.navigation.internal.adh.at.b)
                    subtitles.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
            subtitlesRawBuilder.a(subtitles);
            label =
                (com.google.android.libraries.navigation.internal.acb.bb)
                    ((com.google.android.libraries.navigation.internal.acb.bb.a_2)
                            labelBuilder.a(
                                subtitleExtension,
                                (com.google.android.libraries.navigation.internal.acb.o)
                                    ((com.google.android.libraries.navigation.internal.acb.o.a_2)
                                            ((com.google.android.libraries.navigation.internal.acb.o.a_2)
                                                    subtitlesRawBuilder)
                                                .a(
                                                    subtitleOptions.c == null
                                                        ? com.google.android.libraries.navigation.internal.acb.o.a
                                                        : subtitleOptions.c))
                                        .t()))
                        .t();
          }
          // The subtitle counts as handled even when subtitle option flag 1 is unset and no
          // extension content is added.
          metadataHandled = true;
        } else {
          logger.a(annotation, label).a("Tried to apply subtitle and failed.");
        }
      } else if (((annotation.c == null ? at.f : annotation.c).a & 2) != 0) {
        // Flag 2 was set but the cap was reached, so this is logged only.
        logger.a(annotation, label).a("Tried to apply subtitle, but over limit.");
      }

      // Phase 3: Style modifiers.
      am.a(label);
      // Payload flag 4 appends the payload's style modifier IDs. applyStyleModifiers reports mode
      // ah.b whenever there is at least one ID.
      if (((annotation.c == null ? at.f : annotation.c).a & 4) != 0) {
        am stylingResult = applyStyleModifiers(annotation, label);
        if (ah.a(stylingResult.a)) {
          logger.a(annotation, label).a("Applied stylemod.");
          label = stylingResult.b;
          // Non-personal annotations with bit 0x20 in a add their entry g, or the default entry,
          // to the logging info.
          if (!annotation.j && (annotation.a & 0x20) != 0) {
            com.google.android.libraries.navigation.internal.acg.g placeInfoProto =
                (com.google.android.libraries.navigation.internal.acg.g) placeInfoBuilder.b_4;
            com.google.android.libraries.navigation.internal.adh.at loggingInfo =
                placeInfoProto.b == null
                    ? com.google.android.libraries.navigation.internal.aci.aj.t
                    : placeInfoProto.b;
            com.google.android.libraries.navigation.internal.adh.at.b loggingRawBuilder =
                (com.google.android.libraries.navigation.internal.adh.at.b)
                    loggingInfo.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
            loggingRawBuilder.a(loggingInfo);
            com.google.android.libraries.navigation.internal.adh.at.b updatedLogging =
                ((com.google.android.libraries.navigation.internal.aci.aj.c) loggingRawBuilder)
                    .a(
                        annotation.g == null
                            ? com.google.android.libraries.navigation.internal.aci.i.e
                            : annotation.g);
            if (placeInfoBuilder.c_3) {
              placeInfoBuilder.p();
              placeInfoBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.acg.g updatedPlaceInfo =
                (com.google.android.libraries.navigation.internal.acg.g) placeInfoBuilder.b_4;
            com.google.android.libraries.navigation.internal.aci.aj builtLogging =
                (com.google.android.libraries.navigation.internal.aci.aj) updatedLogging.t();
            builtLogging.getClass();
            updatedPlaceInfo.b = builtLogging;
            updatedPlaceInfo.a |= 1;
          }
          metadataHandled = true;
        } else {
          logger.a(annotation, label).a("Tried to apply stylemod and failed.");
        }
      }

      // Records styleId, the ranking ID that found the annotation, in the applied list seeded from
      // the old z.U value. styleId is recorded once per annotation even when several phases
      // succeeded.
      if (metadataHandled) {
        com.google.android.libraries.navigation.internal.acb.p.a_2 appliedBuilder =
            (com.google.android.libraries.navigation.internal.acb.p.a_2)
                com.google.android.libraries.navigation.internal.acb.p.c.s();
        if (appliedBuilder.c_3) {
          appliedBuilder.p();
          appliedBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.acb.p applied =
            (com.google.android.libraries.navigation.internal.acb.p) appliedBuilder.b_4;
        applied.a |= 1;
        applied.b = styleId;
        oldAnnotationsBuilder.a(
            (com.google.android.libraries.navigation.internal.acb.p) appliedBuilder.t());
        anyChangeMade = true;
      }
    }

    // The returned label is rebuilt once, with the place info from placeInfoBuilder attached
    // through en.f.a and the applied annotations stored under z.U.
    if (anyChangeMade) {
      com.google.android.libraries.navigation.internal.adh.at.b labelRawBuilder =
          (com.google.android.libraries.navigation.internal.adh.at.b)
              label.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
      labelRawBuilder.a(label);
      com.google.android.libraries.navigation.internal.acb.bb annotatedLabel =
          (com.google.android.libraries.navigation.internal.acb.bb)
              ((com.google.android.libraries.navigation.internal.acb.bb.a_2)
                      com.google.android.libraries.navigation.internal.en.f.a(
                              (com.google.android.libraries.navigation.internal.acb.bb.a_2) labelRawBuilder,
                              (com.google.android.libraries.navigation.internal.acg.g) placeInfoBuilder.t())
                          .a(
                              com.google.android.libraries.navigation.internal.acb.z.U,
                              (com.google.android.libraries.navigation.internal.acb.f)
                                  oldAnnotationsBuilder.t()))
                  .t();
      logger.a(annotatedLabel).a("Returned label with applied annotation.");
      return com.google.android.libraries.navigation.internal.yv.af.b(annotatedLabel);
    } else if (!applicableAnnotationFound) {
      logger
          .a(label)
          .a(
              "Had annotations targeting label but none were applicable; ranking options were %s",
              labelRankFromStylePass.b);
    }
    // The empty result tells the caller to keep the feature as it is.
    return (com.google.android.libraries.navigation.internal.yv.af<com.google.android.libraries.navigation.internal.acb.bb>)
        (com.google.android.libraries.navigation.internal.yv.af)
            com.google.android.libraries.navigation.internal.yv.a_2.a;
  }

  /**
   * Appends the annotation's subtitle modifiers that {@code isRuleApplicable} rejects to the label's
   * secondary or primary modifiers, marking the first of them.
   */
  private final am applyRankedModifiers(
      com.google.android.libraries.navigation.internal.acb.ch annotation,
      com.google.android.libraries.navigation.internal.acb.bb feature,
      aj labelRankData,
      int zoom) {
    // Only a non-null text spec with ordinal 1 gets subtitle modifiers. Any other spec returns
    // am.a(feature) with the label unchanged.
    if (labelRankData.c == null) {
      return am.a(feature);
    }
    if (labelRankData.c.ordinal() != 1) {
      return am.a(feature);
    }

    ay.a_2 options;
    // Placement picks the target list: d.a() selects the label's secondary list c_3, otherwise
    // d.b() selects the primary list b_4. With neither, the label is returned as is.
    if (labelRankData.d.a()) {
      com.google.android.libraries.navigation.internal.adh.at modifiers =
          feature.c_3 == null ? ay.f : feature.c_3;
      com.google.android.libraries.navigation.internal.adh.at.b modifiersRawBuilder =
          (com.google.android.libraries.navigation.internal.adh.at.b)
              modifiers.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
      modifiersRawBuilder.a(modifiers);
      options = (ay.a_2) modifiersRawBuilder;
    } else {
      if (!labelRankData.d.b()) {
        return am.a(feature);
      }
      com.google.android.libraries.navigation.internal.adh.at modifiers =
          feature.b_4 == null ? ay.f : feature.b_4;
      com.google.android.libraries.navigation.internal.adh.at.b modifiersRawBuilder =
          (com.google.android.libraries.navigation.internal.adh.at.b)
              modifiers.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
      modifiersRawBuilder.a(modifiers);
      options = (ay.a_2) modifiersRawBuilder;
    }

    // mode starts at ah.a and switches to ah.b once any modifier is appended. That mode is what
    // the caller's success check reads.
    int mode = ah.a;
    at target = annotation.c == null ? at.f : annotation.c;
    boolean needsFallback = true;
    for (com.google.android.libraries.navigation.internal.acb.ax m :
        (target.c == null ? com.google.android.libraries.navigation.internal.acb.au.d : target.c).b) {
      // Modifiers that isRuleApplicable accepts are skipped and the rest are appended. Only the
      // first appended one is copied with f = true and bit 0x10. With rules R1 accepted and R2 and
      // R3 rejected, R2 is appended marked and R3 plain.
      if (!isRuleApplicable(m, feature, labelRankData, zoom)) {
        if (needsFallback) {
          com.google.android.libraries.navigation.internal.adh.at.b modifierRawBuilder =
              (com.google.android.libraries.navigation.internal.adh.at.b)
                  m.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
          modifierRawBuilder.a(m);
          com.google.android.libraries.navigation.internal.acb.ax.a_2 modifierBuilder =
              (com.google.android.libraries.navigation.internal.acb.ax.a_2) modifierRawBuilder;
          if (modifierBuilder.c_3) {
            modifierBuilder.p();
            modifierBuilder.c_3 = false;
          }
          com.google.android.libraries.navigation.internal.acb.ax marked =
              (com.google.android.libraries.navigation.internal.acb.ax) modifierBuilder.b_4;
          marked.a |= 0x10;
          marked.f = true;
          options.a((com.google.android.libraries.navigation.internal.acb.ax) modifierBuilder.t());
          needsFallback = false;
        } else {
          options.a(m);
        }
        mode = ah.b;
      }
    }

    // The new modifier list replaces the chosen field in a builder copy of the label. The field's
    // bit is set too: bit 2 for c_3, bit 1 for b_4.
    com.google.android.libraries.navigation.internal.adh.at.b labelRawBuilder =
        (com.google.android.libraries.navigation.internal.adh.at.b)
            feature.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
    labelRawBuilder.a(feature);
    com.google.android.libraries.navigation.internal.acb.bb.a_2 labelBuilder =
        (com.google.android.libraries.navigation.internal.acb.bb.a_2) labelRawBuilder;
    if (labelBuilder.c_3) {
      labelBuilder.p();
      labelBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.acb.bb labelProto =
        (com.google.android.libraries.navigation.internal.acb.bb) labelBuilder.b_4;
    ay builtOptions = (ay) options.t();
    builtOptions.getClass();
    if (labelRankData.d.a()) {
      labelProto.c_3 = builtOptions;
      labelProto.a |= 2;
      com.google.android.libraries.navigation.internal.acb.bb updated =
          (com.google.android.libraries.navigation.internal.acb.bb) labelBuilder.t();
      // The placement is returned with the label, and the caller reads its d for the logging
      // entry.
      return new am(mode, updated, labelRankData.d);
    }
    labelProto.b_4 = builtOptions;
    labelProto.a = 1 | labelProto.a;
    com.google.android.libraries.navigation.internal.acb.bb updated =
        (com.google.android.libraries.navigation.internal.acb.bb) labelBuilder.t();
    return new am(mode, updated, labelRankData.d);
  }

  /** Appends the style modifiers specified by the annotation to the label. */
  private static am applyStyleModifiers(
      com.google.android.libraries.navigation.internal.acb.ch annotation,
      com.google.android.libraries.navigation.internal.acb.bb feature) {
    at payload = annotation.c == null ? at.f : annotation.c;
    // With no modifier IDs the label comes back through am.a unchanged.
    if ((payload.d == null ? com.google.android.libraries.navigation.internal.acb.n.b : payload.d).a.size()
        == 0) {
      return am.a(feature);
    }

    com.google.android.libraries.navigation.internal.adh.at.b labelRawBuilder =
        (com.google.android.libraries.navigation.internal.adh.at.b)
            feature.a(com.google.android.libraries.navigation.internal.adh.at.g.e, null);
    labelRawBuilder.a(feature);
    com.google.android.libraries.navigation.internal.acb.bb.a_2 labelBuilder =
        (com.google.android.libraries.navigation.internal.acb.bb.a_2) labelRawBuilder;
    at payload2 = annotation.c == null ? at.f : annotation.c;
    // All IDs are added in one call on the label builder. The result always carries mode ah.b and
    // placement NONE.
    com.google.android.libraries.navigation.internal.adh.at.b updated =
        labelBuilder.a(
            (payload2.d == null ? com.google.android.libraries.navigation.internal.acb.n.b : payload2.d).a);
    return new am(
        ah.b,
        (com.google.android.libraries.navigation.internal.acb.bb) updated.t(),
        al.NONE);
  }

  /** Checks the label's secondary modifiers against the styles resolved for them. */
  private final boolean hasSecondaryMatch(
      com.google.android.libraries.navigation.internal.acb.bb feature, int rank, int zoom) {
    for (com.google.android.libraries.navigation.internal.acb.ax m :
        (feature.c_3 == null ? ay.f : feature.c_3).b_4) {
      // Each modifier is styled with the label's rank and zoom. It matches when the style has f()
      // true and p.h() false and the modifier has bit 1, or when the style's h() is true
      // regardless of the bit. The first match returns.
      com.google.android.libraries.navigation.internal.fl.ba style =
          styleResolver.a(m, feature, rank, zoom);
      if (style.f()
          && !style.p.h()
          && ((m.a & 1) != 0)) {
        return true;
      }
      if (style.h()) {
        return true;
      }
    }
    return false;
  }

  /** Checks the label's primary modifiers against the styles resolved for them. */
  private final boolean hasPrimaryMatch(
      com.google.android.libraries.navigation.internal.acb.bb feature, int rank, int zoom) {
    for (com.google.android.libraries.navigation.internal.acb.ax m :
        (feature.b_4 == null ? ay.f : feature.b_4).b_4) {
      // Only modifiers with bit 1 whose style has f() true and p.h() false are considered, and
      // those match only when h() is false. This is stricter than the secondary check, where h()
      // alone suffices.
      com.google.android.libraries.navigation.internal.fl.ba style =
          styleResolver.a(m, feature, rank, zoom);
      if (style.f()
          && !style.p.h()
          && ((m.a & 1) != 0)) {
        if (!style.h()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Styles m with labelRankData.a as the rank at the given zoom. It returns true for a bit-1
   * modifier whose style has f() false or p.h() true, and for other modifiers when h() is false.
   * applyRankedModifiers appends exactly the modifiers for which this returns false.
   */
  private final boolean isRuleApplicable(
      com.google.android.libraries.navigation.internal.acb.ax m,
      com.google.android.libraries.navigation.internal.acb.bb feature,
      aj labelRankData,
      int zoom) {
    com.google.android.libraries.navigation.internal.fl.ba teaserMod =
        styleResolver.a(m, feature, labelRankData.a, zoom);

    if ((m.a & 1) != 0) {
      if (!teaserMod.f() || teaserMod.p.h()) {
        return true;
      }
    } else if (!teaserMod.h()) {
      return true;
    }
    return false;
  }

  /**
   * True when any element of ids is in match. An empty ids gives false, and each lookup costs one
   * contains call on match.
   */
  private static boolean containsAny(List<Integer> ids, List<Integer> match) {
    for (int i = 0; i < ids.size(); i++) {
      if (match.contains(ids.get(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Exclusion wins: any signal in b rejects the annotation. An empty a list accepts it; otherwise
   * a signal from a or c is needed. With b=[5], a=[1] and signals [1,5] it rejects, and with b, a
   * and signals all empty it accepts.
   */
  private static boolean matchesAnnotationIds(
      com.google.android.libraries.navigation.internal.acb.ch annotation, List<Integer> signals) {
    com.google.android.libraries.navigation.internal.acb.ci signal =
        annotation.d == null ? com.google.android.libraries.navigation.internal.acb.ci.d : annotation.d;

    if (containsAny(signal.b, signals)) {
      return false;
    }
    if (signal.a.size() == 0) {
      return true;
    }
    if (containsAny(signal.a, signals)) {
      return true;
    }
    if (containsAny(signal.c, signals)) {
      return true;
    }
    return false;
  }

  /**
   * Returns field d of the annotation's fl.ah.d extension value, or 0 when the extension is
   * absent. Each v_2 access is preceded by a(lookup) with the same lookup.
   */
  private static int getPriority(com.google.android.libraries.navigation.internal.acb.ch annotation) {
    com.google.android.libraries.navigation.internal.adh.at.e lookup =
        com.google.android.libraries.navigation.internal.adh.at.a(
            com.google.android.libraries.navigation.internal.fl.ah.d);
    annotation.a(lookup);
    int priority;
    if (annotation.v_2.a(lookup.d)) {
      com.google.android.libraries.navigation.internal.adh.at.e valueLookup =
          com.google.android.libraries.navigation.internal.adh.at.a(
              com.google.android.libraries.navigation.internal.fl.ah.d);
      annotation.a(valueLookup);
      Object value = annotation.v_2.b(valueLookup.d);
      priority =
          ((com.google.android.libraries.navigation.internal.fl.ah.b)
                  (value == null ? valueLookup.b : valueLookup.a(value)))
              .d;
    } else {
      priority = 0;
    }
    return priority;
  }

  /**
   * Half-open range: the minimum from fl.ak.a with h is inclusive, and the maximum from fl.ak.b
   * with i is exclusive. With minimum 10 and maximum 15, zooms 10 through 14 pass and 15 fails.
   */
  private static boolean isInZoomRange(
      com.google.android.libraries.navigation.internal.acb.ch annotation, int zoom) {
    int priority = getPriority(annotation);
    float minZoom = com.google.android.libraries.navigation.internal.fl.ak.a(priority, annotation.h);
    float maxZoom = com.google.android.libraries.navigation.internal.fl.ak.b(priority, annotation.i);
    float currentZoom = zoom;
    return minZoom <= currentZoom && currentZoom < maxZoom;
  }

  /** Reports the counterfactual and required IDs of the annotations that are among {@code ids}. */
  private final void recordCounterfactuals(
      SparseArray<com.google.android.libraries.navigation.internal.acb.ch> labelAnnotations,
      dw<Integer> ids) {
    // For each matched annotation, reports every ID from its c list and then its a list that is
    // also in ids. An ID present in both lists, or in several annotations, is reported each time
    // it is found.
    for (int i = 0; i < labelAnnotations.size(); i++) {
      com.google.android.libraries.navigation.internal.acb.ch annotation = labelAnnotations.valueAt(i);
      List<Integer> affectedIds =
          (annotation.d == null ? com.google.android.libraries.navigation.internal.acb.ci.d : annotation.d).c;
      for (int j = 0; j < affectedIds.size(); j++) {
        if (ids.contains(affectedIds.get(j))) {
          counterfactualCollector.a(affectedIds.get(j));
        }
      }
      affectedIds =
          (annotation.d == null ? com.google.android.libraries.navigation.internal.acb.ci.d : annotation.d).a;
      for (int j = 0; j < affectedIds.size(); j++) {
        if (ids.contains(affectedIds.get(j))) {
          counterfactualCollector.a(affectedIds.get(j));
        }
      }
    }
  }
}
