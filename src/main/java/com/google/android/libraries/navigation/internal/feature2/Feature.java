/*
 * Declares what callers can ask of a map feature: its message and ancestor, positional indices,
 * flag and feature-type checks, location, zoom range, hex id and customization. It also declares
 * two methods that return a feature built from another message. BaseFeature implements the flag,
 * type, zoom, equality and copy methods and leaves the plain accessors to its builder-made
 * instances.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.apps.gmm.map.api.model.LatLng;
import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.aci.FeatureDefaults;
import com.google.android.libraries.navigation.internal.layer.PoiDetailsProto;
import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;

public interface Feature {
   int getLayer();

   boolean isSearchResult();

   boolean isHighlighted();

   boolean isAddressed();

   boolean isEditable();

   boolean isPinned();

   boolean isRoutable();

   boolean isLabeled();

   boolean isIconVisible();

   int getStartIndex();

   int getEndIndex();

   boolean isActive();

   boolean isLocked();

   boolean isHidden();

   boolean isActiveUnlocked();

   boolean isNotActiveOrNotFlagged();

   boolean isActiveNotLocked();

   boolean isPersonalPlaceMetadata();

   boolean isPlacemarkMetadata();

   boolean isTransitVehicle();

   boolean isBlueDotCallout();

   boolean isVisualExploreCluster();

   boolean isBikesharingVehicle();

   boolean isRecentlyViewed();

   boolean hasSpecialType();

   MessageBuilder getProto();

   /**
    * Returns a new feature and leaves this one unchanged. In BaseFeature the replaced message
    * becomes the ancestor.
    */
   Feature withProto(MessageBuilder proto, boolean isStale);

   /**
    * Minimum inclusive, maximum exclusive in BaseFeature.
    */
   boolean isInZoomRange(float zoom);

   /**
    * Like withProto, but the result has no ancestor message.
    */
   Feature withProtoCleared(MessageBuilder proto, boolean isStale);

   /**
    * Holds the ancestor message kept across withProto calls.
    */
   ValueFuture<MessageBuilder> getOptionalProto();

   int getRank();

   long getFeatureId();

   LatLng getLatLng();

   ValueFuture<Integer> getFilterValue();

   ValueFuture<String> getHexId();

   Outcome getKind();

   float getMinZoom();

   float getMaxZoom();

   PoiDetailsProto.Details.FeatureCase getFeatureType();

   boolean isTransient();

   boolean isNavigable();

   boolean isCustomized();

   boolean isAnnotated();

   boolean hasPlaceLabel();

   boolean isGroup();

   boolean isOnRoute();

   boolean isExplicit();

   boolean isMarked();

   boolean isOffline();

   boolean isSaved();

   boolean isStale();

   boolean isPlacemark();

   ValueFuture<FeatureDefaults> getCustomization();

   String getLabelText();
}
