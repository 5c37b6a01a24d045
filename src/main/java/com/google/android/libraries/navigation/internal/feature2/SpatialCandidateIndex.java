package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.afe.bp;
import com.google.android.libraries.navigation.internal.afe.bu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** An index of label candidates. */
final class SpatialCandidateIndex {

  /** Feature candidates keyed by feature id. */
  private final bp<Feature> idIndex = new bu<>();

  /** Feature candidates which don't have ids. */
  private final List<Feature> unkeyedCandidates = new ArrayList<>();

  /** Feature candidates keyed by the grid cell of their projected point. */
  private final bp<Feature> gridCells = new bu<>();

  /**
   * Never negative once reset has run; it sets the grid cell size used by insertIntoGrid.
   */
  private int zoomLevel;

  /** Finds the given feature if it's already in the index. */
  final Feature findById(Feature feature) {
    return idIndex.a(feature.getFeatureId());
  }

  /** Reinitializes the index with the given zoom level and features. */
  final void reset(int zoom, List<Feature> features) {
    // Clamped at 0 so the shift that sizes grid cells never gets a negative count.
    this.zoomLevel = Math.max(0, zoom);
    idIndex.clear();
    unkeyedCandidates.clear();
    for (Feature feature : features) {
      long featureId = feature.getFeatureId();
      // An id of 0 counts as no id, so such features can never be returned by findById.
      if (featureId != 0L) {
        idIndex.a(featureId, feature);
      } else {
        unkeyedCandidates.add(feature);
      }
    }
    // The grid is emptied on every reset, so no winner chosen at an earlier zoom survives into
    // this update.
    gridCells.clear();
  }

  /** Inserts a feature into the grid if it has a projected point. */
  final void insertIntoGrid(Feature feature) {
    com.google.common.base.Preconditions.checkNotNull(feature);
    // Features failing this check never enter the grid and so never reach the output of
    // collectCandidates.
    if (!feature.getKind().c()) {
      return;
    }
    GeoPoint projectedPoint =
        com.google.common.base.Preconditions.checkNotNull(feature.getKind().a()).point;
    // Grid cell coordinates at the current zoom level.
    final float scale = 1073741824 >> zoomLevel;
    // The scale is 2^30 shifted right by the zoom, and each scale unit holds 30 cells. At zoom 10
    // the scale is 1048576, so x = 524288 lands in bucket 15.
    int bucketX = (int) (projectedPoint.x / scale * 30.0F);
    int bucketY = (int) (projectedPoint.y / scale * 30.0F);
    // bucketX fills the high 32 bits and bucketY the low 32. The mask stops a negative bucketY
    // from sign-extending over bucketX: X = 1, Y = -1 gives 0x00000001FFFFFFFF.
    long key = (long) bucketX << 32 | bucketY & 0xffffffffL;
    Feature existing = gridCells.d(key);
    // A positive result means the new feature outranks the occupant. On a tie the occupant stays.
    if (existing == null || compareByPriority(existing, feature) > 0) {
      gridCells.a(key, feature);
    }
  }

  /** Collects those candidates that should be rendered on screen. */
  final void collectCandidates(List<Feature> out) {
    // Populate the grid cells with the keyed candidates.
    Iterator iterator = idIndex.b().a();
    // Grid entries left by earlier inserts, including placemarks sent here by LabelSelector, stay
    // in place until the next reset.
    while (iterator.hasNext()) {
      insertIntoGrid((Feature) iterator.next());
    }

    // Add the candidates without feature ids.
    for (Feature feature : unkeyedCandidates) {
      insertIntoGrid(feature);
    }

    // Only the winner of each grid cell is emitted.
    out.addAll(gridCells.b());
  }

  /**
   * Compares two features by priority.
   *
   * <p>Return negative if {@code a} is higher priority, positive if {@code b} is higher, or 0 if
   * they're a tie. (Higher priority means to render in place of the lower priority.)
   */
  private static int compareByPriority(Feature a, Feature b) {
    // The end index is compared with b first and the hash-code tie-break with a first, which gives
    // the sign convention in the Javadoc.
    int compare =
        com.google.android.libraries.navigation.internal.zw.g.a(b.getEndIndex(), a.getEndIndex());
    return compare != 0
        ? compare
        : com.google.android.libraries.navigation.internal.zw.g.a(a.hashCode(), b.hashCode());
  }
}
