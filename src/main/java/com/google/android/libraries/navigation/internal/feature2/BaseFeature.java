/*
 * Turns one map feature message into a feature value. The static build path reads each extension
 * of the message once and hands every derived property to a builder. The instance methods here
 * answer queries from the stored message's flag bits and from the feature-type case fixed at build
 * time. Accessors such as getProto, getRank and getMinZoom stay abstract. withProto and
 * withProtoCleared both go back through build, so every derived property is recomputed from the
 * new message rather than copied from this one.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.apps.gmm.map.api.model.LatLng;
import com.google.android.libraries.navigation.internal.agentdata.BusinessAgent.ProtoValue;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.feature.FeatureUtil;
import com.google.android.libraries.navigation.internal.aci.FeatureDefaults;
import com.google.android.libraries.navigation.internal.geodata.LatLngProto;
import com.google.android.libraries.navigation.internal.icondata.IconType;
import com.google.android.libraries.navigation.internal.layer.PoiDetailsProto;
import com.google.android.libraries.navigation.internal.linestyle.LineStyleProto;
import com.google.android.libraries.navigation.internal.linestyle.LineStyles;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.mapdata.FeatureIdProto;
import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;
import com.google.android.libraries.navigation.internal.mapdata.PlaceAddress;
import com.google.android.libraries.navigation.internal.mapdata.PoiFieldKeys;
import com.google.android.libraries.navigation.internal.placedata.LoggedFeature;
import com.google.android.libraries.navigation.internal.placedata.PlaceDetails;
import com.google.android.libraries.navigation.internal.protolite.ExtensionRegistry;

public abstract class BaseFeature implements Feature {
   private static final Logger logger = Logger.create("com/google/android/libraries/navigation/internal/fy/cr");

   @Override
   public final int getStartIndex() {
      return this.getProto().startIndex;
   }

   @Override
   public final int getEndIndex() {
      return this.getProto().endIndex;
   }

   /**
    * Every state check below passes this one int to FeatureUtil.hasBits with a single-bit mask, so
    * each check tests one bit on its own.
    */
   private final int getFlagBits() {
      return this.getProto().flags;
   }

   @Override
   public final boolean isActive() {
      return FeatureUtil.hasBits(this.getFlagBits(), 1);
   }

   @Override
   public final boolean isLocked() {
      return FeatureUtil.hasBits(this.getFlagBits(), 16);
   }

   @Override
   public final boolean isHidden() {
      return FeatureUtil.hasBits(this.getFlagBits(), 8);
   }

   @Override
   public final boolean isActiveUnlocked() {
      // Needs the mask-1 bit set and the mask-2 bit clear: flags 1 gives true, flags 3 gives
      // false.
      return this.isActive() && !FeatureUtil.hasBits(this.getFlagBits(), 2);
   }

   @Override
   public final boolean isNotActiveOrNotFlagged() {
      // False only when both the mask-1 and mask-2 bits are set: flags 3 gives false, while flags
      // 0, 1 or 2 give true.
      return !this.isActive() || !FeatureUtil.hasBits(this.getFlagBits(), 2);
   }

   @Override
   public final boolean isActiveNotLocked() {
      // Tests the same mask as isLocked, so this equals isActive() && !isLocked().
      return this.isActive() && !FeatureUtil.hasBits(this.getFlagBits(), 16);
   }

   @Override
   public final boolean isPersonalPlaceMetadata() {
      // The type checks compare against the case chosen in build. A message without the details
      // extension gets FEATURE_NOT_SET, so every one of these checks returns false for it.
      return this.getFeatureType() == PoiDetailsProto.Details.FeatureCase.PERSONAL_PLACE_METADATA;
   }

   private final boolean isDestinationRefinement() {
      return this.getFeatureType() == PoiDetailsProto.Details.FeatureCase.IS_DESTINATION_REFINEMENT;
   }

   @Override
   public final boolean isPlacemarkMetadata() {
      return this.getFeatureType() == PoiDetailsProto.Details.FeatureCase.PLACEMARK_METADATA;
   }

   @Override
   public final boolean isTransitVehicle() {
      return this.getFeatureType() == PoiDetailsProto.Details.FeatureCase.IS_TRANSIT_VEHICLE;
   }

   @Override
   public final boolean isBlueDotCallout() {
      return this.getFeatureType() == PoiDetailsProto.Details.FeatureCase.IS_BLUE_DOT_CALLOUT;
   }

   @Override
   public final boolean isVisualExploreCluster() {
      return this.getFeatureType() == PoiDetailsProto.Details.FeatureCase.IS_VISUAL_EXPLORE_CLUSTER;
   }

   @Override
   public final boolean isBikesharingVehicle() {
      return this.getFeatureType() == PoiDetailsProto.Details.FeatureCase.IS_BIKESHARING_VEHICLE;
   }

   private final boolean isFriendLabelMetadata() {
      return this.getFeatureType() == PoiDetailsProto.Details.FeatureCase.FRIEND_LABEL_METADATA;
   }

   @Override
   public final boolean isRecentlyViewed() {
      return this.getFeatureType() == PoiDetailsProto.Details.FeatureCase.IS_RECENTLY_VIEWED;
   }

   @Override
   public final boolean isInZoomRange(float zoom) {
      // Half-open range with the minimum included and the maximum excluded. With min 10 and max
      // 15, zoom 10 passes and zoom 15 fails. A transient feature, built with 0 and 30, passes
      // every zoom from 0 up to but not including 30.
      return zoom >= this.getMinZoom() && zoom < this.getMaxZoom();
   }

   @Override
   public final boolean hasSpecialType() {
      // Short-circuits in the listed order and returns true as soon as any one of the twelve
      // checks holds.
      return this.isPlacemark()
         || this.isSearchResult()
         || this.isLabeled()
         || this.isIconVisible()
         || this.isPinned()
         || this.isHighlighted()
         || this.isNavigable()
         || this.isPersonalPlaceMetadata()
         || this.isDestinationRefinement()
         || this.isFriendLabelMetadata()
         || this.isGroup()
         || this.isRoutable();
   }

   @Override
   public final Feature withProto(MessageBuilder proto, boolean isStale) {
      // Keeps this feature's rank, kind and filter value. The ancestor becomes the current
      // ancestor when one is present, or else the current message, so the message being replaced
      // becomes the ancestor of the result.
      return build(proto, this.getRank(), this.getKind(), isStale, (MessageBuilder)this.getOptionalProto().or(this.getProto()), this.getFilterValue());
   }

   @Override
   public final Feature withProtoCleared(MessageBuilder proto, boolean isStale) {
      // Same rebuild as withProto, but with a null ancestor, which build wraps through
      // ValueFuture.fromNullable.
      return build(proto, this.getRank(), this.getKind(), isStale, null, this.getFilterValue());
   }

   @Override
   public final int hashCode() {
      // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id
      // 0x100000002 folds to 3, giving 93 plus the message hash. It uses the same two values as
      // equals, so equal features hash alike.
      return (int)(this.getFeatureId() ^ this.getFeatureId() >>> 32) * 31 + this.getProto().hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      // Accepts any Feature implementation and compares only the id and the message. Rank, kind
      // and the derived flags play no part.
      if (!(o instanceof Feature)) {
         return false;
      } else {
         Feature other = (Feature)o;
         return this.getFeatureId() == other.getFeatureId() && this.getProto().equals(other.getProto());
      }
   }

   /**
    * Starting point for a feature with no ancestor message and no filter value.
    */
   public static BaseFeature create(MessageBuilder proto, int rank, Outcome kind, boolean isStale) {
      return createWithDefaults(proto, rank, kind, isStale, null);
   }

   private static BaseFeature createWithDefaults(MessageBuilder proto, int rank, Outcome kind, boolean isStale, MessageBuilder ancestor) {
      // The filter value is always absent here. An address with the 0x2000 presence bit set
      // therefore never matches the filter in build.
      return build(proto, rank, kind, isStale, null, (ValueFuture)Absent.INSTANCE);
   }

   // Reads the proto's extensions and fills a builder with the derived feature properties.
   private static BaseFeature build(MessageBuilder proto, int index, Outcome kind, boolean isStale, MessageBuilder ancestor, ValueFuture<Integer> filterValue) {
      // Kept as the id and used later as a hex-id source when it is non-zero.
      long featureId = FeatureUtil.getEncodedLocation(proto);
      BaseFeature.Builder builder = new BaseFeatureBuilder()
         .setProto(proto)
         .setIndex(index)
         .setFeatureId(featureId)
         .setKind(kind)
         .setAncestorProto(ValueFuture.fromNullable(ancestor))
         .setFilterValue(filterValue);
      // Stays null unless the line-style extension is present. A null style later makes the
      // feature a placemark with a null name, style 0 and priority -1.
      LineStyleProto.Style style = null;
      ExtensionRegistry.GeneratedExtension ext = ExtensionRegistry.asGenerated(LineStyleProto.EXTENSION);
      // Every extension read calls verifyExtension before touching proto.extensions, and a stored
      // null falls back to the extension's default value. The same pattern repeats for each
      // extension below.
      proto.verifyExtension(ext);
      if (proto.extensions.hasField(ext.descriptor)) {
         ExtensionRegistry.GeneratedExtension ext2 = ExtensionRegistry.asGenerated(LineStyleProto.EXTENSION);
         proto.verifyExtension(ext2);
         Object value = proto.extensions.getField(ext2.descriptor);
         style = (LineStyleProto.Style)(value == null ? ext2.defaultValue : ext2.fromFieldValue(value));
      }

      // Both stay false when the details extension is absent.
      boolean placeHidden = false;
      boolean placeLabeled = false;
      ext = ExtensionRegistry.asGenerated(PoiDetailsProto.EXTENSION);
      proto.verifyExtension(ext);
      if (proto.extensions.hasField(ext.descriptor)) {
         ExtensionRegistry.GeneratedExtension ext2 = ExtensionRegistry.asGenerated(PoiDetailsProto.EXTENSION);
         proto.verifyExtension(ext2);
         Object value = proto.extensions.getField(ext2.descriptor);
         PoiDetailsProto.Details details = (PoiDetailsProto.Details)(value == null ? ext2.defaultValue : ext2.fromFieldValue(value));
         placeHidden = details.isTransient;
         // The feature object is read as a Boolean only when the case number is 10. Any other case
         // leaves placeLabeled false.
         placeLabeled = details.featureCase == 10 ? (Boolean)details.feature : false;
         builder.setFeatureType(PoiDetailsProto.Details.FeatureCase.forNumber(details.featureCase));
         // Under case 2 the feature object is a nested Style. Every other case reads hidden from
         // the default Style instance.
         builder.setHidden((details.featureCase == 2 ? (PoiDetailsProto.Style)details.feature : PoiDetailsProto.Style.DEFAULT_INSTANCE).hidden);
         builder.setHasLabel(details.hasLabel);
         builder.setNavigable(details.navigable);
         builder.setAnnotated(details.annotated);
         builder.setGrouped(details.grouped);
         // The onRoute flag is read from the feature object only under case 17.
         builder.setOnRoute(details.featureCase == 17 ? (Boolean)details.feature : false);
         builder.setExplicit(details.explicit);
      } else {
         // Without details, every detail flag is false and the type is FEATURE_NOT_SET.
         builder.setFeatureType(PoiDetailsProto.Details.FeatureCase.FEATURE_NOT_SET);
         builder.setHidden(false);
         builder.setHasLabel(false);
         builder.setNavigable(false);
         builder.setAnnotated(false);
         builder.setGrouped(false);
         builder.setOnRoute(false);
         builder.setExplicit(false);
      }

      builder.setTransient(placeHidden);
      // -1 when the feature is labelled or has no line style, otherwise the style's priority. For
      // example, priority 5 with placeLabeled false stays 5. The variable is overwritten below for
      // setStyle, where the labelled case does not apply.
      int priority = placeLabeled || style == null ? -1 : style.priority;
      builder.setPriority(priority);
      ext = ExtensionRegistry.asGenerated(PoiFieldKeys.PLACE_ADDRESS);
      proto.verifyExtension(ext);
      // Selection is purely the presence of the address extension, which also picks the source of
      // the location.
      boolean selectable = proto.extensions.hasField(ext.descriptor);
      if (selectable) {
         ExtensionRegistry.GeneratedExtension ext2 = ExtensionRegistry.asGenerated(PoiFieldKeys.PLACE_ADDRESS);
         proto.verifyExtension(ext2);
         Object value = proto.extensions.getField(ext2.descriptor);
         PlaceAddress placeAddress = (PlaceAddress)(value == null ? ext2.defaultValue : ext2.fromFieldValue(value));
         boolean isEnabled = false;
         builder.setSelected(true);
         builder.setMarked(placeAddress.marked);
         builder.setLatLng(new LatLng(placeAddress.latitude, placeAddress.longitude));
         // Enabled only when presence bits 1 and 2 are both set. presenceBits 3 gives true, while
         // 1 or 2 gives false.
         if ((placeAddress.presenceBits & 1) != 0 && (placeAddress.presenceBits & 2) != 0) {
            isEnabled = true;
         }

         builder.setEnabled(isEnabled);
         // Without the 0x2000 presence bit the feature always matches. With it, the filter value
         // must be present and equal filterId. A filter value of 7 against filterId 7 matches, and
         // an absent filter value never does.
         boolean filterMatch = (placeAddress.presenceBits & 0x2000) == 0
            || filterValue.isPresent() && filterValue.get().intValue() == placeAddress.filterId;
         builder.setMatchesFilter(filterMatch);
      } else {
         builder.setSelected(false);
         builder.setMarked(false);
         // With no address, the location comes from the place details. getField is read without a
         // hasField check, so a null value falls back to the default details.
         ext = ExtensionRegistry.asGenerated(PoiFieldKeys.PLACE_DETAILS);
         proto.verifyExtension(ext);
         Object value = proto.extensions.getField(ext.descriptor);
         PlaceDetails placeDetails = (PlaceDetails)(value == null ? ext.defaultValue : ext.fromFieldValue(value));
         LatLngProto location = placeDetails.location == null ? LatLngProto.DEFAULT_INSTANCE : placeDetails.location;
         // Uses LatLng.DEFAULT unless the location's presence bit 1 is set.
         builder.setLatLng((location.presenceBits & 1) != 0 ? LatLng.fromProto(location.point) : LatLng.DEFAULT);
         builder.setEnabled(false);
         // A feature without an address is never enabled and always passes the filter.
         builder.setMatchesFilter(true);
      }

      ext = ExtensionRegistry.asGenerated(PoiFieldKeys.EDITABLE);
      proto.verifyExtension(ext);
      // Both flags are presence tests only; the extension values are not read.
      boolean editable = proto.extensions.hasField(ext.descriptor);
      builder.setEditable(editable);
      ext = ExtensionRegistry.asGenerated(PoiFieldKeys.ICON_VISIBLE);
      proto.verifyExtension(ext);
      boolean iconVisible = proto.extensions.hasField(ext.descriptor);
      builder.setIconVisible(iconVisible);
      ext = ExtensionRegistry.asGenerated(PoiFieldKeys.ICON_TYPE);
      proto.verifyExtension(ext);
      Object value = proto.extensions.getField(ext.descriptor);
      // Read without a hasField check. Any icon type other than IconType.NONE, including a
      // non-NONE default, marks the feature as hovered.
      boolean hovered = !((IconType)(value == null ? ext.defaultValue : ext.fromFieldValue(value))).equals(IconType.NONE);
      builder.setHovered(hovered);
      ext = ExtensionRegistry.asGenerated(PoiFieldKeys.ROUTABLE);
      proto.verifyExtension(ext);
      long entityId = 0L;
      if (proto.extensions.hasField(ext.descriptor)) {
         builder.setRoutable(true);
         ExtensionRegistry.GeneratedExtension ext2 = ExtensionRegistry.asGenerated(PoiFieldKeys.ROUTABLE);
         proto.verifyExtension(ext2);
         value = proto.extensions.getField(ext2.descriptor);
         ProtoValue protoValue = (ProtoValue)(value == null ? ext2.defaultValue : ext2.fromFieldValue(value));
         // The entity id is taken only when the value's presence bit 1 is set; otherwise it stays
         // 0.
         entityId = (protoValue.presenceBits & 1) != 0 ? protoValue.value : 0L;
      } else {
         builder.setRoutable(false);
      }

      // A non-zero entity id makes the feature visible in the list and also makes that id the
      // first choice for the hex id.
      boolean visibleInList = entityId != 0L;
      builder.setVisibleInList(visibleInList);
      ext = ExtensionRegistry.asGenerated(PoiFieldKeys.LOGGED_FEATURE);
      proto.verifyExtension(ext);
      ValueFuture customization;
      if (proto.extensions.hasField(ext.descriptor)) {
         builder.setLabelVisible(true);
         ExtensionRegistry.GeneratedExtension ext2 = ExtensionRegistry.asGenerated(PoiFieldKeys.LOGGED_FEATURE);
         proto.verifyExtension(ext2);
         value = proto.extensions.getField(ext2.descriptor);
         LoggedFeature feature = (LoggedFeature)(value == null ? ext2.defaultValue : ext2.fromFieldValue(value));
         // Present only when presence bit 1 is set. A null defaults message is replaced by the
         // default instance, so a present customization is never null.
         customization = (feature.presenceBits & 1) != 0
            ? ValueFuture.of(feature.defaults == null ? FeatureDefaults.DEFAULT_INSTANCE : feature.defaults)
            : Absent.INSTANCE;
      } else {
         builder.setLabelVisible(false);
         customization = Absent.INSTANCE;
      }

      // Stale comes only from the customization's stale flag; an absent customization gives false.
      boolean stale = customization.isPresent() && ((FeatureDefaults)customization.get()).stale;
      builder.setStale(stale);
      builder.setCustomization(customization);
      ValueFuture hexId;
      // Picks the hex id in this order: the routable entity id, then the feature id unless stale,
      // then the feature-id extension when its id is non-zero. Otherwise it is absent, and it is
      // always absent when kind has no primary. Long.toHexString prints the bits unsigned, so 31
      // gives "1f" and -1 gives "ffffffffffffffff".
      if (kind.hasPrimary()) {
         if (visibleInList) {
            hexId = ValueFuture.of(Long.toHexString(entityId));
         } else if (featureId != 0L) {
            hexId = stale ? Absent.INSTANCE : ValueFuture.of(Long.toHexString(featureId));
         } else {
            ext = ExtensionRegistry.asGenerated(PoiFieldKeys.FEATURE_ID);
            proto.verifyExtension(ext);
            if (proto.extensions.hasField(ext.descriptor)) {
               ExtensionRegistry.GeneratedExtension ext2 = ExtensionRegistry.asGenerated(PoiFieldKeys.FEATURE_ID);
               proto.verifyExtension(ext2);
               value = proto.extensions.getField(ext2.descriptor);
               FeatureIdProto featureIdProto = (FeatureIdProto)(value == null ? ext2.defaultValue : ext2.fromFieldValue(value));
               FeatureIdProto.Id id = featureIdProto.id == null ? FeatureIdProto.Id.DEFAULT_INSTANCE : featureIdProto.id;
               entityId = id.value;
               hexId = entityId == 0L ? Absent.INSTANCE : ValueFuture.of(Long.toHexString(entityId));
            } else {
               hexId = Absent.INSTANCE;
            }
         }
      } else {
         hexId = Absent.INSTANCE;
      }

      builder.setHexId(hexId);
      boolean isFromOfflineQuery = FeatureUtil.isNamed(proto);
      builder.setOffline(isFromOfflineQuery);
      // Saved follows from either a non-NONE icon type or the icon-visible extension.
      boolean isSaved = hovered || iconVisible;
      builder.setSaved(isSaved);
      builder.setPlacemark(style == null);
      builder.setName(style == null ? null : style.name);
      // Style is 0 without a line style, and it feeds both zoom bounds below.
      priority = style == null ? 0 : style.priority;
      builder.setStyle(priority);
      // Transient features get a fixed 0 to 30 range. Others derive the minimum from priority and
      // endIndex, and the maximum from priority and lastIndex.
      if (placeHidden) {
         builder.setMinZoom(0.0F);
         builder.setMaxZoom(30.0F);
      } else {
         builder.setMinZoom(LineStyles.minZoom(priority, proto.endIndex));
         builder.setMaxZoom(LineStyles.maxZoom(priority, proto.lastIndex));
      }

      return builder.build();
   }

   /**
    * The build method calls every one of these setters on each branch before build(), so a setter
    * added here needs a value on every path there. setName may receive null.
    */
   abstract static class Builder {
      abstract BaseFeature build();

      abstract BaseFeature.Builder setAncestorProto(ValueFuture<MessageBuilder> ancestorProto);

      abstract BaseFeature.Builder setAnnotated(boolean annotated);

      abstract BaseFeature.Builder setCustomization(ValueFuture<FeatureDefaults> customization);

      abstract BaseFeature.Builder setEditable(boolean editable);

      abstract BaseFeature.Builder setEnabled(boolean enabled);

      abstract BaseFeature.Builder setExplicit(boolean explicit);

      abstract BaseFeature.Builder setFeatureId(long featureId);

      abstract BaseFeature.Builder setFeatureType(PoiDetailsProto.Details.FeatureCase featureType);

      abstract BaseFeature.Builder setFilterValue(ValueFuture<Integer> filterValue);

      abstract BaseFeature.Builder setGrouped(boolean grouped);

      abstract BaseFeature.Builder setHasLabel(boolean hasLabel);

      abstract BaseFeature.Builder setHexId(ValueFuture<String> hexId);

      abstract BaseFeature.Builder setHidden(boolean hidden);

      abstract BaseFeature.Builder setHovered(boolean hovered);

      abstract BaseFeature.Builder setIconVisible(boolean iconVisible);

      abstract BaseFeature.Builder setIndex(int index);

      abstract BaseFeature.Builder setKind(Outcome kind);

      abstract BaseFeature.Builder setLabelVisible(boolean labelVisible);

      abstract BaseFeature.Builder setLatLng(LatLng latLng);

      abstract BaseFeature.Builder setMarked(boolean marked);

      abstract BaseFeature.Builder setMatchesFilter(boolean matchesFilter);

      abstract BaseFeature.Builder setMaxZoom(float maxZoom);

      abstract BaseFeature.Builder setMinZoom(float minZoom);

      abstract BaseFeature.Builder setName(String name);

      abstract BaseFeature.Builder setNavigable(boolean navigable);

      abstract BaseFeature.Builder setOffline(boolean offline);

      abstract BaseFeature.Builder setOnRoute(boolean onRoute);

      abstract BaseFeature.Builder setPlacemark(boolean placemark);

      abstract BaseFeature.Builder setPriority(int priority);

      abstract BaseFeature.Builder setProto(MessageBuilder proto);

      abstract BaseFeature.Builder setRoutable(boolean routable);

      abstract BaseFeature.Builder setSaved(boolean saved);

      abstract BaseFeature.Builder setSelected(boolean selected);

      abstract BaseFeature.Builder setStale(boolean stale);

      abstract BaseFeature.Builder setStyle(int style);

      abstract BaseFeature.Builder setTransient(boolean isTransient);

      abstract BaseFeature.Builder setVisibleInList(boolean visibleInList);
   }
}
