/*
 * Chooses which label candidates are shown. addChange rebuilds a SpatialCandidateIndex from the
 * update's zoom and features, collect draws candidates from it, and select takes a group of
 * candidates, adds the indexed feature found by the first candidate's id, groups them into
 * clusters by scaled distance and picks labels from each cluster by a fixed precedence of feature
 * kinds, falling back to the highest-tier plain features. The clusters, pending and bestTier lists
 * are reused, so each call overwrites what the previous call left in them.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.apps.gmm.map.api.model.FeatureLayer;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.feature.FeatureUtil;
import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;
import com.google.android.libraries.navigation.internal.protos.PlaceAddress;
import com.google.android.libraries.navigation.internal.protos.PoiFieldKeys;
import com.google.android.libraries.navigation.internal.yx.gf;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes candidates provided by {@link SpatialCandidateIndex} and selects the ones that should be
 * displayed, merging candidates that overlap geographically.
 */
public final class LabelSelector implements LabelGroupHandler {

  private final SpatialCandidateIndex spatialIndex = new SpatialCandidateIndex();
  private final boolean retainLabels;

  /**
   * pending holds the candidates plus the indexed match; bestTier holds the features tied at the
   * highest tier of the current cluster.
   */
  private final ArrayList<ArrayList<Feature>> clusters = new ArrayList<>();
  private final List<Feature> pending = new ArrayList<>(5);
  private final List<Feature> bestTier = new ArrayList<>(3);

  public LabelSelector(boolean retainLabels) {
    this.retainLabels = retainLabels;
  }

  /** Reinitializes the selector when the update starts. */
  @Override
  public final void addChange(LabelUpdate update) {
    spatialIndex.reset(update.zoom, update.features);
  }

  /** Collects the candidates of the spatial index. */
  @Override
  public final void collect(List<Feature> out) {
    spatialIndex.collectCandidates(out);
  }

  @Override
  public final int select(List<Feature> candidates, List<Feature> out) {
    // out may already hold entries, so only features appended during this call are counted and
    // returned.
    int originSize = out.size();

    // Look up the first candidate in the spatial index.
    Feature launchTimeCandidate = spatialIndex.findById(candidates.get(0));
    // candidates must hold at least one entry. The indexed feature with the first candidate's id
    // is appended even when it is that candidate itself; the union is built in pending so the
    // caller's list stays unchanged.
    if (launchTimeCandidate != null) {
      // Append the indexed candidate.
      pending.clear();
      pending.addAll(candidates);
      pending.add(launchTimeCandidate);
      candidates = pending;
    }
    // A lone candidate skips clustering; this happens only without an index match, since a match
    // makes at least two.
    if (candidates.size() == 1) {
      return addUnlessHidden(candidates.get(0), out);
    }

    // Start clustering.
    clusterCandidates(candidates, clusters);
    for (int i = 0; i < clusters.size(); i++) {
      ArrayList<Feature> cluster = clusters.get(i);
      bestTier.clear();

      // Scan through the whole cluster.
      int highestTier = -1;
      Feature addressedPlacemark = null;
      Feature placemark = null;
      Feature annotatedPlacemark = null;
      Feature imageCollection = null;
      Feature spotlightPlacemark = null;
      Feature category = null;
      Feature spatualSearchResult = null;
      Feature searchResult = null;
      Feature transitStation = null;
      Feature entityCollection = null;
      Feature userLocationFeature = null;
      Feature rideShareFeature = null;
      boolean filterBestTier = false;
      boolean canSkipPlacemark = false;
      Feature promoCategory = null;
      // Each member lands in the slot of its first matching check, the last one per kind winning,
      // except categories keep the highest tier and promo categories the largest proto position.
      // Members failing getKind().c() are ignored; a user location is recorded without continue,
      // so it can fill another slot too.
      for (int j = 0; j < cluster.size(); j++) {
        Feature c = cluster.get(j);
        boolean isMapLayer = c.getKind().c();
        if (!isMapLayer) {
          continue;
        }
        if (c.isUserLocation()) {
          userLocationFeature = c;
        }
        if (c.isAddressedPlacemark()) {
          addressedPlacemark = c;
          continue;
        }
        if (c.isRideShare()) {
          rideShareFeature = c;
          continue;
        }
        if (c.isPlacemark()) {
          placemark = c;
          continue;
        }
        if (c.isSpatialSearchResult()) {
          spatualSearchResult = c;
          filterBestTier = true;
          canSkipPlacemark = true;
          continue;
        }
        if (c.isSearchResult()) {
          searchResult = c;
          continue;
        }
        if (c.isAnnotatedPlacemark()) {
          annotatedPlacemark = c;
          continue;
        }
        if (FeatureLayer.SPOTLIGHT_HIGHLIGHTING.name().equals(c.getLayerName())) {
          spotlightPlacemark = c;
          continue;
        }
        if (c.isCategory()) {
          if (category == null || category.getTier() < c.getTier()) {
            category = c;
          }
          continue;
        }
        if (c.isPromoCategory()) {
          if (promoCategory == null
              || promoCategory.getProto().position < c.getProto().position) {
            promoCategory = c;
          }
          continue;
        }
        if (c.isImageCollection()) {
          imageCollection = c;
          continue;
        }
        if (FeatureUtil.getTransitStation(c.getProto()) != null) {
          transitStation = c;
          continue;
        }
        if (c.isEntityCollection()) {
          entityCollection = c;
          continue;
        }

        // Plain features with tier -1 go straight to out; others keep only ties at the highest
        // tier so far, e.g. tiers 2, 5, 5 leave the two 5s.
        int tier = c.getTier();
        if (tier == -1) {
          out.add(c);
        } else if (tier > highestTier) {
          highestTier = tier;
          bestTier.clear();
          bestTier.add(c);
        } else if (tier == highestTier) {
          bestTier.add(c);
        }
      }

      // Select the best label from cluster.
      Feature toAdd = promoCategory;

      // Exactly one branch runs, in this order: promo category, spotlight, image collection,
      // spatial and plain search results, transit station, addressed or annotated placemark
      // without a plain placemark, placemark, category, entity collection, else the best tier.
      if (toAdd != null) {
        out.add(toAdd);

      } else if (spotlightPlacemark != null) {
        out.add(spotlightPlacemark);

      } else if (imageCollection != null) {
        out.add(imageCollection);

      } else if (searchResult != null && spatualSearchResult != null) {
        out.add(spatualSearchResult);

        // With both result kinds present the spatial result is added, and the plain one only from
        // these two layers; best-tier labels are then withheld even if the scan allowed them.
        if (FeatureLayer.SEARCH_RESULTS.name().equals(searchResult.getLayerName())
            || FeatureLayer.CATEGORICAL_SEARCH.name().equals(searchResult.getLayerName())) {
          out.add(searchResult);
        }

        // Don't add the best tier labels.
        filterBestTier = false;

      } else if (spatualSearchResult != null) {
        out.add(spatualSearchResult);

      } else if (searchResult != null) {
        out.add(searchResult);

      } else if (transitStation != null) {
        out.add(transitStation);

      } else if (placemark == null && addressedPlacemark != null) {
        // For an addressed placemark, add the category.
        if (category != null) {
          // The addressed placemark is not added here but after the chain, and best-tier labels
          // are allowed as well.
          out.add(category);
        }
        filterBestTier = true;
        canSkipPlacemark = true;

      } else if (placemark == null && annotatedPlacemark != null) {
        out.add(annotatedPlacemark);

      } else if (placemark != null) {
        // With a user location in the cluster, the placemark is rebuilt with a place address
        // carrying the user location's placeType and isCurrentUser, then passed through
        // withProtoCleared with retainLabels; checkNotNull throws if the user location has no
        // address.
        if (userLocationFeature == null) {
          out.add(placemark);
        } else {
          // Copy the user location's place fields into the placemark's place address.
          at placemarkAddress = FeatureUtil.getPlaceAddress(placemark.getProto());
          PlaceAddress userLocationAddress =
              com.google.common.base.Preconditions.checkNotNull(
                  FeatureUtil.getPlaceAddress(userLocationFeature.getProto()));
          at.b addressBuilder = (at.b) placemarkAddress.a(at.g.e, null);
          addressBuilder.a(placemarkAddress);
          PlaceAddress.Builder builder = (PlaceAddress.Builder) addressBuilder;
          long placeType = userLocationAddress.placeType;
          if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
          }
          PlaceAddress address = (PlaceAddress) builder.b_4;
          address.bitField0_ |= 8;
          address.placeType = placeType;
          boolean isCurrentUser = userLocationAddress.isCurrentUser;
          if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
          }
          PlaceAddress address2 = (PlaceAddress) builder.b_4;
          address2.bitField0_ |= 0x800;
          address2.isCurrentUser = isCurrentUser;
          PlaceAddress newAddress = (PlaceAddress) builder.t();
          at placemarkProto = placemark.getProto();
          at.b protoBuilder = (at.b) placemarkProto.a(at.g.e, null);
          protoBuilder.a(placemarkProto);
          out.add(
              placemark.withProtoCleared(
                  (MessageBuilder)
                      ((MessageBuilder.Builder)
                              ((MessageBuilder.Builder) protoBuilder)
                                  .a(PoiFieldKeys.PLACE_ADDRESS, newAddress))
                          .t(),
                  retainLabels));
        }

      } else if (category != null) {
        out.add(category);

      } else if (entityCollection != null) {
        out.add(entityCollection);

      } else {
        // Otherwise show the best tier labels.
        filterBestTier = true;
      }

      // Add the addressed placemark back.
      if (addressedPlacemark != null && canSkipPlacemark) {
        // canSkipPlacemark is set by a spatial search result in the scan or by the
        // addressed-placemark branch; only then is the addressed placemark shown.
        out.add(addressedPlacemark);
      }

      // Add the labels of the highest tier.
      if (filterBestTier && highestTier != -1) {
        // When highestTier is still -1, bestTier is empty anyway.
        out.addAll(bestTier);
      }

      // If nothing has been added, add the ride share feature.
      if (out.size() == originSize && rideShareFeature != null) {
        // The ride share feature is a fallback added only when nothing was appended during this
        // call, counting earlier clusters too.
        out.add(rideShareFeature);
      }
    }

    return out.size() - originSize;
  }

  private int addUnlessHidden(Feature feature, List<Feature> out) {
    // A lone placemark is offered to the grid, where it stays only if it wins its cell; 0 is
    // returned either way.
    if (feature.isPlacemark()) {
      // Keep the placemark in the grid instead.
      spatialIndex.insertIntoGrid(feature);
      return 0;
    }
    out.add(feature);
    return 1;
  }

  /**
   * Groups the candidates into clusters; a candidate joins the first cluster whose first candidate
   * lies close to it.
   */
  private static void clusterCandidates(List<Feature> candidates, ArrayList<ArrayList<Feature>> out) {
    // Only the first cluster list is kept and cleared, and the first candidate always seeds it.
    while (out.size() > 1) {
      out.remove(out.size() - 1);
    }
    if (out.isEmpty()) {
      out.add(new ArrayList<>(candidates.size()));
    } else {
      out.get(0).clear();
      out.get(0).ensureCapacity(candidates.size());
    }
    out.get(0).add(candidates.get(0));

    for (int i = 1; i < candidates.size(); i++) {
      Feature candidate = candidates.get(i);

      // Whether the candidate joined an existing cluster.
      boolean isCandAddedToCluster = false;

      // Candidates failing getKind().c() never join a cluster; clusters whose first member fails
      // the check are skipped.
      if (candidate != null && candidate.getKind().c()) {
        for (int c = 0; c < out.size(); c++) {
          ArrayList<Feature> cluster = out.get(c);
          Feature curCompCandidate = cluster.get(0);

          if (curCompCandidate == null || !curCompCandidate.getKind().c()) {
            continue;
          }

          final float distanceThreshold = 100;
          GeoPoint candidatePoint =
              com.google.common.base.Preconditions.checkNotNull(candidate.getKind().a()).point;
          GeoPoint comparingPoint =
              com.google.common.base.Preconditions.checkNotNull(curCompCandidate.getKind().a())
                  .point;

          double distanceInMapTile = candidatePoint.distanceTo(comparingPoint);
          double comparingTilePixelSize = comparingPoint.getPixelSize();
          // A candidate joins the first cluster whose first member is under 100 after dividing the
          // distance by that member's pixel size; e.g. distance 5000 with pixel size 40 gives 125,
          // too far.
          if (distanceInMapTile / comparingTilePixelSize < distanceThreshold) {
            cluster.add(candidate);
            isCandAddedToCluster = true;
            break;
          }
        }
      }

      // An unmatched candidate starts a new cluster of its own.
      if (!isCandAddedToCluster) {
        ArrayList<Feature> newCluster = gf.a(new Feature[] {candidate});
        out.add(newCluster);
      }
    }
  }
}
