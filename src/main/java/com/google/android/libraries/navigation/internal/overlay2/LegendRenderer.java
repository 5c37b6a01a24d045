/*
 * Turns map features into legend icons. A RenderedLegend matches features, and LegendStyle.build
 * passes each feature that has a location and is not spotlight-highlighted to buildLegend, which
 * returns a rebuilt copy with a pin section, filtered and recolored entry rows, label details and
 * a fixed priority. Entry visibility and colors come from the StyleResolver through a per-legend
 * LegendState that render refreshes before every build. Recolored entries get IconRenderers from a
 * cache keyed by IconStyle, so equal styles share one renderer. The map type is written by
 * setMapType and read by render, both under the outer instance's lock.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.apps.gmm.map.api.model.DefaultGeometryDecoder;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.GeometryDecoder;
import com.google.android.apps.gmm.map.api.model.HighlightType;
import com.google.android.libraries.navigation.internal.base.Predicate;
import com.google.android.libraries.navigation.internal.base.Transform;
import com.google.android.libraries.navigation.internal.feature.FeatureUtil;
import com.google.android.libraries.navigation.internal.features.PointConverter;
import com.google.android.libraries.navigation.internal.geometry.GeometryInfo;
import com.google.android.libraries.navigation.internal.legend.IconRenderer;
import com.google.android.libraries.navigation.internal.legend.IconRendererFactory;
import com.google.android.libraries.navigation.internal.legend.Legend;
import com.google.android.libraries.navigation.internal.legend.LegendFactory;
import com.google.android.libraries.navigation.internal.legend.LegendIcon;
import com.google.android.libraries.navigation.internal.legend.PoiDetailsProto;
import com.google.android.libraries.navigation.internal.linestyle.MapConfig;
import com.google.android.libraries.navigation.internal.linestyle.StyleValue;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.mapdata.EncodedPoint;
import com.google.android.libraries.navigation.internal.mapdata.FeatureRef;
import com.google.android.libraries.navigation.internal.mapdata.IconLayer;
import com.google.android.libraries.navigation.internal.mapdata.IconStyle;
import com.google.android.libraries.navigation.internal.mapdata.LabelLayout;
import com.google.android.libraries.navigation.internal.mapdata.LegendEntry;
import com.google.android.libraries.navigation.internal.mapdata.LegendExtensions;
import com.google.android.libraries.navigation.internal.mapdata.LegendOptions;
import com.google.android.libraries.navigation.internal.mapdata.LegendSection;
import com.google.android.libraries.navigation.internal.mapdata.LegendSpec;
import com.google.android.libraries.navigation.internal.mapdata.LegendStyleType;
import com.google.android.libraries.navigation.internal.mapdata.Location;
import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;
import com.google.android.libraries.navigation.internal.mapdata.OptionValue;
import com.google.android.libraries.navigation.internal.mapdata.Palette;
import com.google.android.libraries.navigation.internal.mapdata.PoiFieldKeys;
import com.google.android.libraries.navigation.internal.mapsettings.MapSettings;
import com.google.android.libraries.navigation.internal.placedata.PlaceDetails;
import com.google.android.libraries.navigation.internal.protolite.ProtoMessage;
import com.google.android.libraries.navigation.internal.styling.StyleResolver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds legend icons and bubbles for map features. */
public class LegendRenderer implements LegendFactory {

  private static final Logger LOGGER =
      Logger.forClassName("com/google/android/libraries/navigation/internal/fb/bt");

  /** The default model for any renderer. */
  public static final GeometryDecoder defaultModel = new DefaultGeometryDecoder();

  public static final GeoPoint defaultOrigin = new GeoPoint();
  /**
   * Template built once at class load by init; createLegendAt copies it through a builder before
   * adding a feature reference, so the template itself is never changed.
   */
  private static final LegendSpec defaultLegend = init();
  /**
   * Shared result of buildDefault when no pin is set: it wraps the default feature with index -1
   * and shadow enabled.
   */
  public static final LegendIcon emptyResult =
      new LegendIcon(MessageBuilder.DEFAULT_INSTANCE, -1, defaultModel, true);

  /**
   * Renderers are cached by their style, so that whenever an icon is needed the same renderer
   * instance is reused.
   */
  private final Map<IconStyle, IconRenderer> rendererCache = new HashMap<>();

  /**
   * Used to create renderers on cache misses, to look up legend styles for the pin and label
   * layout, and to supply the icon set index attached to built icons.
   */
  private final IconRendererFactory renderer;
  /**
   * Every LegendState query resolves the entry through this against the current feature, index and
   * zoom, so one entry may be resolved several times per render.
   */
  private final StyleResolver featureCache;
  /**
   * Notified of each legend buildLegend produces, with the input feature and its rebuilt copy.
   */
  private final Bubbles.Callback bubbleCallback;

  /** Whether area features get the spotlight layout. */
  private final boolean spotlightEnabled;

  /**
   * Together with area geometry, decides in buildLegend whether the shadow is dropped and the
   * feature's own flags are kept instead of being forced to 1.
   */
  private final boolean darkModeEnabled;
  // This mapType field is possibly updated on a thread different from the one that reads it.
  // Therefore it must be used only after synchronizing on 'this'.
  public MapSettings.MapType mapType;

  /**
   * The initial map type depends only on isDarkMap; later changes arrive through setMapType.
   */
  public LegendRenderer(
      final IconRendererFactory renderer,
      final StyleResolver featureCache,
      final Bubbles.Callback bubbleCallback,
      final boolean spotlightEnabled,
      final boolean darkModeEnabled,
      final boolean isDarkMap) {
    new HashMap<>();
    this.renderer = renderer;
    this.featureCache = featureCache;
    this.bubbleCallback = bubbleCallback;
    this.spotlightEnabled = spotlightEnabled;
    this.darkModeEnabled = darkModeEnabled;
    this.mapType =
        isDarkMap
            ? MapSettings.MapType.ROADMAP_DARK
            : MapSettings.MapType.ROADMAP;
  }

  @Override
  public void setMapType(final MapSettings.MapType mapType) {
    // Locks the same monitor that RenderedLegend.render holds while reading mapType, so each
    // render sees either the old or the new value as a whole.
    synchronized (this) {
      this.mapType = mapType;
    }
  }

  /**
   * Fills on a miss: the first request for a style creates and stores a renderer, and later
   * requests with an equal IconStyle get that same instance.
   */
  private IconRenderer getRenderer(final IconStyle style) {
    IconRenderer renderer = rendererCache.get(style);
    if (renderer == null) {
      renderer = this.renderer.createRenderer(style);
      rendererCache.put(style, renderer);
    }
    return renderer;
  }

  /** Builds a complete Legend (Bubble + Icon) given a feature. */
  private LegendIcon buildLegend(
      final MessageBuilder feature,
      final boolean isRoadmap,
      final boolean isEmbossed,
      final GeoPoint position,
      final LegendState legendState) {
    boolean addShadow = true;
    // A spot uses the spotlight layout: rows in the top section, an empty bottom section and a
    // hidden label. Area geometry alone is not enough; spotlightEnabled must also be set.
    final boolean isSpot = spotlightEnabled && hasAreaGeometry(feature);
    // Non-spot legends start with a one-entry centered section holding the default pin; for spots
    // this empty placeholder is replaced with the merged rows further down.
    LegendSection section =
        isSpot
            ? LegendSection.DEFAULT_INSTANCE
            : singleRowSection(defaultPin(), LegendSection.Justification.CENTER_JUSTIFY);
    final ArrayList<LegendEntry> rows = new ArrayList<>();
    // Top entries are appended before bottom entries, so the merged rows keep top-then-bottom
    // order; only this first call may drop a leading hidden entry.
    appendEntries(
        feature.topSection == null ? LegendSection.DEFAULT_INSTANCE : feature.topSection,
        isRoadmap,
        isEmbossed,
        true /* suppressNoIcon */,
        legendState,
        rows);
    appendEntries(
        feature.bottomSection == null ? LegendSection.DEFAULT_INSTANCE : feature.bottomSection,
        isRoadmap,
        isEmbossed,
        false /* suppressNoIcon */,
        legendState,
        rows);
    // Justification comes from the bottom section when it has entries, otherwise from the top one;
    // a number forNumber does not know falls back to CENTER_JUSTIFY. Example: top RIGHT_JUSTIFY
    // with an empty bottom gives the merged rows RIGHT_JUSTIFY.
    LegendSection.Justification justification;
    if ((feature.bottomSection == null ? LegendSection.DEFAULT_INSTANCE : feature.bottomSection)
            .entries.size()
        == 0) {
      justification =
          LegendSection.Justification.forNumber(
              (feature.topSection == null ? LegendSection.DEFAULT_INSTANCE : feature.topSection)
                  .justification);
      if (justification == null) {
        justification = LegendSection.Justification.CENTER_JUSTIFY;
      }
    } else {
      justification =
          LegendSection.Justification.forNumber(
              (feature.bottomSection == null
                      ? LegendSection.DEFAULT_INSTANCE
                      : feature.bottomSection)
                  .justification);
      if (justification == null) {
        justification = LegendSection.Justification.CENTER_JUSTIFY;
      }
    }
    final LegendSection.Builder rowsBuilder =
        ((LegendSection.Builder) LegendSection.DEFAULT_INSTANCE.createBuilder()).addAllEntries(rows);
    // The isBuilt check with copyOnWrite gives the builder its own instance before fields are
    // written directly; the same guard precedes every direct write below. Setting bit 4 marks
    // justification as present.
    if (rowsBuilder.isBuilt) {
      rowsBuilder.copyOnWrite();
      rowsBuilder.isBuilt = false;
    }
    final LegendSection rowsInstance = (LegendSection) rowsBuilder.instance;
    rowsInstance.justification = justification.number;
    rowsInstance.bitField0 |= 4;
    LegendSection rowsSection = (LegendSection) rowsBuilder.build();

    // The input feature is copied through a fresh builder and mergeFrom, so every change below
    // lands on the copy and the feature handed to bubbleCallback is the one passed in.
    final ProtoMessage.Builder builder =
        (ProtoMessage.Builder) feature.dynamicMethod(ProtoMessage.Method.NEW_BUILDER, null);
    builder.mergeFrom(feature);
    final MessageBuilder.Builder copy = (MessageBuilder.Builder) builder;
    final Location.Builder locationBuilder =
        (Location.Builder) Location.DEFAULT_INSTANCE.createBuilder();
    // The given position becomes the copy's location; point.getClass() throws NullPointerException
    // on a null point before it can be stored.
    final EncodedPoint point = PointConverter.toPoint(position);
    if (locationBuilder.isBuilt) {
      locationBuilder.copyOnWrite();
      locationBuilder.isBuilt = false;
    }
    final Location locationInstance = (Location) locationBuilder.instance;
    point.getClass();
    locationInstance.point = point;
    locationInstance.bitField0 |= 1;
    if (copy.isBuilt) {
      copy.copyOnWrite();
      copy.isBuilt = false;
    }
    MessageBuilder instance = (MessageBuilder) copy.instance;
    final Location location = (Location) locationBuilder.build();
    location.getClass();
    instance.location = location;
    instance.bitField0 |= 4;
    // Spotlighted areas show their rows in the top section and leave the bottom one empty;
    // everything else shows the pin on top and the rows below.
    if (isSpot) {
      section = rowsSection;
    }
    if (copy.isBuilt) {
      copy.copyOnWrite();
      copy.isBuilt = false;
    }
    instance = (MessageBuilder) copy.instance;
    section.getClass();
    instance.topSection = section;
    instance.bitField0 |= 1;
    if (isSpot) {
      rowsSection = LegendSection.DEFAULT_INSTANCE;
    }
    if (copy.isBuilt) {
      copy.copyOnWrite();
      copy.isBuilt = false;
    }
    instance = (MessageBuilder) copy.instance;
    rowsSection.getClass();
    instance.bottomSection = rowsSection;
    instance.bitField0 |= 2;

    // Shadow and flags depend on area geometry and darkModeEnabled, not on spotlightEnabled: in
    // dark mode an area feature without spotlight still loses its shadow while keeping the pin on
    // top.
    if (hasAreaGeometry(feature) && darkModeEnabled) {
      addShadow = false;
    } else {
      if (copy.isBuilt) {
        copy.copyOnWrite();
        copy.isBuilt = false;
      }
      instance = (MessageBuilder) copy.instance;
      instance.bitField0 |= 0x20;
      instance.flags = 1;
    }
    // The details extension is copied, labelVisible is set to the opposite of isSpot with presence
    // bit 0x80000, and the result is written back onto the copy.
    final ProtoMessage.Extension detailsExtension = PoiDetailsProto.details;
    final ProtoMessage details =
        (PoiDetailsProto.Details) copy.getExtension(PoiDetailsProto.details);
    final ProtoMessage.Builder detailsCopy =
        (ProtoMessage.Builder) details.dynamicMethod(ProtoMessage.Method.NEW_BUILDER, null);
    detailsCopy.mergeFrom(details);
    final PoiDetailsProto.Details.Builder detailsBuilder =
        (PoiDetailsProto.Details.Builder) detailsCopy;
    final boolean labelVisible = !isSpot;
    if (detailsBuilder.isBuilt) {
      detailsBuilder.copyOnWrite();
      detailsBuilder.isBuilt = false;
    }
    final PoiDetailsProto.Details detailsInstance =
        (PoiDetailsProto.Details) detailsBuilder.instance;
    detailsInstance.bitField0 |= 0x80000;
    detailsInstance.labelVisible = labelVisible;
    copy.setExtension(detailsExtension, (PoiDetailsProto.Details) detailsBuilder.build());
    if (copy.isBuilt) {
      copy.copyOnWrite();
      copy.isBuilt = false;
    }
    instance = (MessageBuilder) copy.instance;
    // Every legend built here gets the fixed priority 200000, marked present by bit 0x8000.
    instance.bitField0 |= 0x8000;
    instance.priority = 200000;
    // Non-spot legends take the label layout of the spotlight pin style when that style has one;
    // styleId and styleIndex are then reset to -1 and their presence bits 0x1000 and 0x800
    // cleared.
    if (!isSpot) {
      final LabelLayout style =
          renderer.getLegendStyle(LegendStyleType.LEGEND_STYLE_SPOTLIGHT_PIN_LABEL_LAYOUT)
              .labelLayout();
      if (style != null) {
        final MessageBuilder.Builder withLayout =
            (MessageBuilder.Builder) copy.setExtension(LegendExtensions.labelLayout, style);
        if (withLayout.isBuilt) {
          withLayout.copyOnWrite();
          withLayout.isBuilt = false;
        }
        MessageBuilder layoutInstance = (MessageBuilder) withLayout.instance;
        layoutInstance.bitField0 &= ~0x1000;
        layoutInstance.styleId = -1L;
        if (withLayout.isBuilt) {
          withLayout.copyOnWrite();
          withLayout.isBuilt = false;
        }
        layoutInstance = (MessageBuilder) withLayout.instance;
        layoutInstance.bitField0 &= ~0x800;
        layoutInstance.styleIndex = -1;
      }
    }
    // After the overrides extension is removed, the current flags lose bit 0x10. Example: flags
    // forced to 1 earlier stay 1; a dark-mode area feature arriving with flags 0x13 ends with
    // 0x03.
    final MessageBuilder.Builder cleared =
        (MessageBuilder.Builder) copy.clearExtension(PoiDetailsProto.overrides);
    final int flags = ((MessageBuilder) copy.instance).flags & ~0x10;
    if (cleared.isBuilt) {
      cleared.copyOnWrite();
      cleared.isBuilt = false;
    }
    final MessageBuilder clearedInstance = (MessageBuilder) cleared.instance;
    clearedInstance.bitField0 |= 0x20;
    clearedInstance.flags = flags;
    // The callback runs before the icon is returned; the icon carries the icon set index, the
    // shared model and the shadow decision made above.
    final MessageBuilder result = (MessageBuilder) copy.build();
    bubbleCallback.onLegendBuilt(feature, result);
    return new LegendIcon(result, renderer.getIconSet().getIndex(), defaultModel, addShadow);
  }

  /**
   * Reads the placeDetails extension, using its default when unset; a missing geometry or an
   * unknown kind number counts as POINT, so only an explicit AREA kind returns true.
   */
  private static boolean hasAreaGeometry(final MessageBuilder feature) {
    final ProtoMessage.Extension extension =
        ProtoMessage.checkExtension(PoiFieldKeys.placeDetails);
    feature.verifyExtension(extension);
    final Object stored = feature.extensions.getField(extension.descriptor);
    final PlaceDetails details =
        (PlaceDetails) (stored == null ? extension.defaultValue : extension.fromStoredValue(stored));
    final GeometryInfo.Kind kind =
        GeometryInfo.Kind.forNumber(
            (details.geometry == null ? GeometryInfo.DEFAULT_INSTANCE : details.geometry).kind);
    return (kind == null ? GeometryInfo.Kind.POINT : kind).equals(GeometryInfo.Kind.AREA);
  }

  /**
   * A null feature yields false instead of failing.
   */
  static boolean isSpotlightHighlighted(final MessageBuilder feature) {
    return feature != null
        && FeatureUtil.hasHighlight(feature, HighlightType.SPOTLIGHT_HIGHLIGHTING);
  }

  /**
   * Each entry is handled in order: a drawable one is added, recolored when it is not gray and the
   * map is a roadmap; a non-drawable one is added unless it is hidden while suppressNoIcon is
   * still true. Because suppressNoIcon is cleared after the first entry, at most the first entry
   * can be dropped.
   */
  private void appendEntries(
      final LegendSection section,
      final boolean isRoadmap,
      final boolean isEmbossed,
      boolean suppressNoIcon,
      final LegendState legendState,
      final List<LegendEntry> out) {
    for (final LegendEntry entry : section.entries) {
      // Entries may be suppressed based on the current view or zoom level.
      if (legendState.isDrawable(entry)) {
        // Embossed map types use the withRedColor transform, others withGrayColor; the palette
        // resolved for the entry is passed through it.
        if (!legendState.isGray(entry) && isRoadmap) {
          final Transform<Palette, Palette> colorHandler =
              isEmbossed ? LegendRenderer::withRedColor : LegendRenderer::withGrayColor;
          final IconRenderer renderer = renderWithColor(legendState.colorFor(entry), colorHandler);
          // The recolored entry is a copy: styleId becomes -1 and styleIndex 0 with presence bits
          // 4 and 8 cleared, the entryStyle extension is removed, and rendererId takes the cached
          // renderer's id with bit 2 set.
          final ProtoMessage.Builder builder =
              (ProtoMessage.Builder) entry.dynamicMethod(ProtoMessage.Method.NEW_BUILDER, null);
          builder.mergeFrom(entry);
          final LegendEntry.Builder copy = (LegendEntry.Builder) builder;
          if (copy.isBuilt) {
            copy.copyOnWrite();
            copy.isBuilt = false;
          }
          LegendEntry instance = (LegendEntry) copy.instance;
          instance.bitField0 &= ~4;
          instance.styleId = -1L;
          if (copy.isBuilt) {
            copy.copyOnWrite();
            copy.isBuilt = false;
          }
          instance = (LegendEntry) copy.instance;
          instance.bitField0 &= ~8;
          instance.styleIndex = 0;
          final LegendEntry.Builder cleared =
              (LegendEntry.Builder) copy.clearExtension(LegendExtensions.entryStyle);
          final int rendererId = renderer.getId();
          if (cleared.isBuilt) {
            cleared.copyOnWrite();
            cleared.isBuilt = false;
          }
          final LegendEntry clearedInstance = (LegendEntry) cleared.instance;
          clearedInstance.bitField0 |= 2;
          clearedInstance.rendererId = rendererId;
          out.add((LegendEntry) cleared.build());
        } else {
          out.add(entry);
        }
      } else if (!legendState.isHidden(entry) || !suppressNoIcon) {
        out.add(entry);
      }
      suppressNoIcon = false;
    }
  }

  /**
   * Built fresh on each call from the spotlight-pin legend style.
   */
  private LegendEntry defaultPin() {
    return (LegendEntry)
        renderer.getLegendStyle(LegendStyleType.LEGEND_STYLE_SPOTLIGHT_PIN).pinBuilder().build();
  }

  /**
   * Builds a section holding only the given entry, with its justification set and marked present
   * by bit 4.
   */
  private static LegendSection singleRowSection(
      final LegendEntry legend, final LegendSection.Justification justify) {
    final LegendSection.Builder builder =
        ((LegendSection.Builder) LegendSection.DEFAULT_INSTANCE.createBuilder()).addEntries(legend);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    final LegendSection instance = (LegendSection) builder.instance;
    instance.justification = justify.number;
    instance.bitField0 |= 4;
    return (LegendSection) builder.build();
  }

  /**
   * Copies the palette and sets its color to a fixed constant with the presence bit set; other
   * palette fields are kept.
   */
  private static Palette withGrayColor(final Palette palette) {
    final ProtoMessage.Builder builder =
        (ProtoMessage.Builder) palette.dynamicMethod(ProtoMessage.Method.NEW_BUILDER, null);
    builder.mergeFrom(palette);
    final Palette.Builder copy = (Palette.Builder) builder;
    if (copy.isBuilt) {
      copy.copyOnWrite();
      copy.isBuilt = false;
    }
    final Palette instance = (Palette) copy.instance;
    instance.bitField0 |= 1;
    instance.color = -4251373;
    return (Palette) copy.build();
  }

  /**
   * Same as withGrayColor but with a different fixed color constant.
   */
  private static Palette withRedColor(final Palette palette) {
    final ProtoMessage.Builder builder =
        (ProtoMessage.Builder) palette.dynamicMethod(ProtoMessage.Method.NEW_BUILDER, null);
    builder.mergeFrom(palette);
    final Palette.Builder copy = (Palette.Builder) builder;
    if (copy.isBuilt) {
      copy.copyOnWrite();
      copy.isBuilt = false;
    }
    final Palette instance = (Palette) copy.instance;
    instance.bitField0 |= 1;
    instance.color = -1945278;
    return (Palette) copy.build();
  }

  /**
   * Builds an IconStyle with one layer of type 0 carrying the recolored palette; because
   * getRenderer caches by style, entries that resolve to the same palette under the same transform
   * reuse one renderer.
   */
  private IconRenderer renderWithColor(
      final Palette palette, final Transform<Palette, Palette> colorHandler) {
    final Palette recolored = colorHandler.apply(palette);
    final IconStyle.Builder styleBuilder =
        (IconStyle.Builder) IconStyle.DEFAULT_INSTANCE.createBuilder();
    final IconLayer.Builder layerBuilder =
        (IconLayer.Builder) IconLayer.DEFAULT_INSTANCE.createBuilder();
    if (layerBuilder.isBuilt) {
      layerBuilder.copyOnWrite();
      layerBuilder.isBuilt = false;
    }
    IconLayer layer = (IconLayer) layerBuilder.instance;
    layer.bitField0 |= 1;
    layer.type = 0;
    if (layerBuilder.isBuilt) {
      layerBuilder.copyOnWrite();
      layerBuilder.isBuilt = false;
    }
    layer = (IconLayer) layerBuilder.instance;
    recolored.getClass();
    layer.palette = recolored;
    layer.bitField0 |= 4;
    return getRenderer((IconStyle) styleBuilder.addLayers(layerBuilder).build());
  }

  /** Indicates that a bubble should be the legend for a point. */
  public final Legend createLegendAt(final long mid, final double lat, final double lng) {
    // The predicate matches by feature id; the spec copies defaultLegend, sets
    // featureRef.featureId to mid, and is then passed through StyleUpdates.withCustomizations. The
    // legend's origin comes from lat and lng.
    final FeatureIdPredicate predicate = new FeatureIdPredicate(mid);
    final ProtoMessage base = defaultLegend;
    final ProtoMessage.Builder builder =
        (ProtoMessage.Builder) base.dynamicMethod(ProtoMessage.Method.NEW_BUILDER, null);
    builder.mergeFrom(base);
    final LegendSpec.Builder legendBuilder = (LegendSpec.Builder) builder;
    final FeatureRef.Builder refBuilder =
        (FeatureRef.Builder) FeatureRef.DEFAULT_INSTANCE.createBuilder();
    if (refBuilder.isBuilt) {
      refBuilder.copyOnWrite();
      refBuilder.isBuilt = false;
    }
    final FeatureRef refInstance = (FeatureRef) refBuilder.instance;
    refInstance.bitField0 |= 1;
    refInstance.featureId = mid;
    if (legendBuilder.isBuilt) {
      legendBuilder.copyOnWrite();
      legendBuilder.isBuilt = false;
    }
    final LegendSpec legendInstance = (LegendSpec) legendBuilder.instance;
    final FeatureRef ref = (FeatureRef) refBuilder.build();
    ref.getClass();
    legendInstance.featureRef = ref;
    legendInstance.bitField0 |= 1;
    final LegendSpec theLegend =
        StyleUpdates.withCustomizations((LegendSpec) legendBuilder.build());
    return new RenderedLegend(
        predicate, new LegendStyle(GeoPoint.fromLatLng(lat, lng), null), theLegend);
  }

  /**
   * Indicates that a "standard" legend style should be applied to a surrounding set of features.
   */
  public final Legend createLegendForPoint(final GeoPoint position) {
    // These legends carry no spec, so getLegendSpec returns null; features are matched by position
    // instead of id.
    final LocationPredicate predicate = new LocationPredicate(position);
    return new RenderedLegend(predicate, new LegendStyle(position, null));
  }

  /**
   * Builds the template spec once: options with kind 14 and an OptionValue of 10, each field
   * marked present through its bit before the builders are built.
   */
  private static LegendSpec init() {
    final LegendSpec.Builder legendBuilder =
        (LegendSpec.Builder) LegendSpec.DEFAULT_INSTANCE.createBuilder();
    final LegendOptions.Builder optionsBuilder =
        (LegendOptions.Builder) LegendOptions.DEFAULT_INSTANCE.createBuilder();
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWrite();
      optionsBuilder.isBuilt = false;
    }
    LegendOptions optionsInstance = (LegendOptions) optionsBuilder.instance;
    optionsInstance.bitField0 |= 1;
    optionsInstance.kind = 14;
    final ProtoMessage.Builder valueBuilder =
        ((OptionValue.Builder) OptionValue.DEFAULT_INSTANCE.createBuilder()).setValue(10);
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWrite();
      optionsBuilder.isBuilt = false;
    }
    optionsInstance = (LegendOptions) optionsBuilder.instance;
    final OptionValue value = (OptionValue) valueBuilder.build();
    value.getClass();
    optionsInstance.value = value;
    optionsInstance.bitField0 |= 4;
    if (legendBuilder.isBuilt) {
      legendBuilder.copyOnWrite();
      legendBuilder.isBuilt = false;
    }
    final LegendSpec legendInstance = (LegendSpec) legendBuilder.instance;
    final LegendOptions options = (LegendOptions) optionsBuilder.build();
    options.getClass();
    legendInstance.options = options;
    legendInstance.bitField0 |= 2;
    return (LegendSpec) legendBuilder.build();
  }

  static void applyBounds(final MessageBuilder feature, final GeoPoint position) {
    // The position is reset first, so a feature without a location (bit 4 unset) leaves it reset;
    // a missing location or point falls back to the default instances before decoding.
    position.reset();
    try {
      if ((feature.bitField0 & 4) != 0) {
        final GeometryDecoder model = defaultModel;
        final Location location;
        if (feature.location == null) {
          location = Location.DEFAULT_INSTANCE;
        } else {
          location = feature.location;
        }
        model.decode(
            (location.point == null ? EncodedPoint.DEFAULT_INSTANCE : location.point).data,
            position);
      }
    } catch (final IOException e) {
      // An undecodable location leaves the position reset.
    }
  }

  /** A {@link Legend} that is bound to a Legend style instance and a feature predicate. */
  final class RenderedLegend implements Legend {
    /**
     * One state per legend, overwritten by every render call; the index and zoom it reports are
     * those of the latest render.
     */
    private final LegendState state = new LegendState(-1, 0);
    private final Predicate<MessageBuilder> predicate;
    private final LegendStyle style;
    private final LegendSpec legend;

    RenderedLegend(final Predicate<MessageBuilder> predicate, final LegendStyle style) {
      this(predicate, style, null);
    }

    RenderedLegend(
        final Predicate<MessageBuilder> predicate,
        final LegendStyle style,
        final LegendSpec legend) {
      this.predicate = predicate;
      this.style = style;
      this.legend = legend;
    }

    @Override
    public final LegendSpec getLegendSpec() {
      return legend;
    }

    @Override
    public final LegendIcon getDefaultIcon() {
      return style.buildDefault();
    }

    @Override
    public final boolean matches(final MessageBuilder feature) {
      return predicate.apply(feature);
    }

    @Override
    public final LegendIcon render(final MessageBuilder feature, final int index, final float zoom) {
      // Zoom is floored before being stored, so 12.7 becomes 12 and -0.5 becomes -1.
      state.update(feature, index, (int) Math.floor(zoom));
      final MapSettings.MapType mapType;
      // mapType is copied under the outer lock, and the build then runs outside the lock with the
      // local copy.
      synchronized (LegendRenderer.this) {
        mapType = LegendRenderer.this.mapType;
      }
      return style.build(feature, state, mapType);
    }
  }

  /**
   * Holds the origin used as the location of every legend it builds, and the pin that buildDefault
   * places in its top section.
   */
  private final class LegendStyle {
    private final GeoPoint origin;
    private final LegendEntry pin;

    public LegendStyle(final GeoPoint origin, final LegendEntry pin) {
      this.origin = origin;
      this.pin = null;
    }

    /** Builds a Legend appropriate for a given rendered geometry. */
    public final LegendIcon build(
        final MessageBuilder feature,
        final LegendState legendState,
        final MapSettings.MapType mapType) {
      // Every map type except ROADMAP_SATELLITE counts as a roadmap, so ROADMAP_DARK still gets
      // recolored entries.
      final boolean isRoadmap = mapType != MapSettings.MapType.ROADMAP_SATELLITE;
      final boolean isEmbossed = MapConfig.forMapType(mapType).embossed;
      // Only features with a location (bit 4) that are not spotlight-highlighted are rebuilt; any
      // other feature is returned as is, wrapped with the state's index, a null model and shadow
      // on.
      if ((feature.bitField0 & 4) != 0 && !isSpotlightHighlighted(feature)) {
        return buildLegend(
            feature,
            isRoadmap,
            isEmbossed,
            origin,
            legendState);
      }
      return new LegendIcon(feature, legendState.index, null, true);
    }

    /** Builds a Legend appropriate for the default style. */
    public final LegendIcon buildDefault() {
      // With a pin, builds a fresh feature at origin with flags 1, a centered top section holding
      // only the pin, FeatureUtil defaults and details with the label visible; without one,
      // returns the shared emptyResult.
      if (this.pin != null) {
        final MessageBuilder.Builder copy =
            (MessageBuilder.Builder) MessageBuilder.DEFAULT_INSTANCE.createBuilder();
        final Location.Builder locationBuilder =
            (Location.Builder) Location.DEFAULT_INSTANCE.createBuilder();
        final EncodedPoint point = PointConverter.toPoint(origin);
        if (locationBuilder.isBuilt) {
          locationBuilder.copyOnWrite();
          locationBuilder.isBuilt = false;
        }
        final Location locationInstance = (Location) locationBuilder.instance;
        point.getClass();
        locationInstance.point = point;
        locationInstance.bitField0 |= 1;
        if (copy.isBuilt) {
          copy.copyOnWrite();
          copy.isBuilt = false;
        }
        MessageBuilder instance = (MessageBuilder) copy.instance;
        final Location location = (Location) locationBuilder.build();
        location.getClass();
        instance.location = location;
        instance.bitField0 |= 4;
        if (copy.isBuilt) {
          copy.copyOnWrite();
          copy.isBuilt = false;
        }
        instance = (MessageBuilder) copy.instance;
        instance.bitField0 |= 0x20;
        instance.flags = 1;
        final LegendSection.Builder sectionBuilder =
            ((LegendSection.Builder) LegendSection.DEFAULT_INSTANCE.createBuilder())
                .addEntries(this.pin);
        final LegendSection.Justification justification =
            LegendSection.Justification.CENTER_JUSTIFY;
        if (sectionBuilder.isBuilt) {
          sectionBuilder.copyOnWrite();
          sectionBuilder.isBuilt = false;
        }
        final LegendSection sectionInstance = (LegendSection) sectionBuilder.instance;
        sectionInstance.justification = justification.number;
        sectionInstance.bitField0 |= 4;
        if (copy.isBuilt) {
          copy.copyOnWrite();
          copy.isBuilt = false;
        }
        instance = (MessageBuilder) copy.instance;
        final LegendSection section = (LegendSection) sectionBuilder.build();
        section.getClass();
        instance.topSection = section;
        instance.bitField0 |= 1;
        // Defaults are applied after location, flags and section are set, and the details
        // extension is set afterwards on the builder that withDefaults returns.
        final MessageBuilder.Builder prepared = FeatureUtil.withDefaults(copy);
        final ProtoMessage.Extension detailsExtension = PoiDetailsProto.details;
        final PoiDetailsProto.Details.Builder detailsBuilder =
            (PoiDetailsProto.Details.Builder)
                PoiDetailsProto.Details.DEFAULT_INSTANCE.createBuilder();
        if (detailsBuilder.isBuilt) {
          detailsBuilder.copyOnWrite();
          detailsBuilder.isBuilt = false;
        }
        final PoiDetailsProto.Details detailsInstance =
            (PoiDetailsProto.Details) detailsBuilder.instance;
        detailsInstance.bitField0 |= 0x80000;
        detailsInstance.labelVisible = true;
        prepared.setExtension(
            detailsExtension, (PoiDetailsProto.Details) detailsBuilder.build());
        return new LegendIcon(
            (MessageBuilder) prepared.build(),
            renderer.getIconSet().getIndex(),
            defaultModel,
            true);
      }
      return emptyResult;
    }
  }

  /**
   * Snapshot of the arguments of the latest render; each query resolves the entry again through
   * the StyleResolver with that feature, index and zoom.
   */
  final class LegendState {
    private MessageBuilder feature = MessageBuilder.DEFAULT_INSTANCE;
    public int index = -1;
    private int zoom = 0;

    LegendState(final int initialIndex, final int initialZoom) {}

    final void update(final MessageBuilder feature, final int index, final int zoom) {
      this.feature = feature;
      this.index = index;
      this.zoom = zoom;
    }

    /**
     * An entry with empty contents is not drawable even when it is not hidden.
     */
    final boolean isDrawable(final LegendEntry entry) {
      return !featureCache.resolve(entry, feature, index, zoom).isHidden()
          && !entry.contents.isEmpty();
    }

    final boolean isHidden(final LegendEntry entry) {
      return featureCache.resolve(entry, feature, index, zoom).isHidden();
    }

    final boolean isGray(final LegendEntry entry) {
      return featureCache.resolve(entry, feature, index, zoom).isGray();
    }

    /**
     * Falls back to the default palette when the resolved style has none, so callers always get a
     * palette to recolor.
     */
    final Palette colorFor(final LegendEntry entry) {
      final StyleValue value = featureCache.resolve(entry, feature, index, zoom);
      if (value.hasPalette()) {
        return value.style.toPalette();
      }
      return Palette.DEFAULT_INSTANCE;
    }
  }
}
