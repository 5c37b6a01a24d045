/*
 * Builds the map callout label for one route as a MessageBuilder: a LabelLayout of icon, spacer,
 * route-text, toll-category and toll-summary elements, plus a fixed callout anchor and either
 * POI-detail or logging metadata. Styles come from a RouteLabelResources object that is created on
 * first use and then reused for every call. createView picks styles, resolves the leading and
 * trailing icon keys, swaps them for right-to-left layouts, and appends elements in display order
 * through the private append helpers. selectTollCategories is shared by the icon, category-element
 * and event-code steps, so all three read the same primary or alternate category list. release
 * hands cleanup to the shared resources.
 */
package com.google.android.libraries.navigation.internal.callout;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.config.ConfigHelper;
import com.google.android.libraries.navigation.internal.directions.RouteAnnotations;
import com.google.android.libraries.navigation.internal.directions.RouteBadge;
import com.google.android.libraries.navigation.internal.directions.RouteFormatting;
import com.google.android.libraries.navigation.internal.feature.FeatureUtil;
import com.google.android.libraries.navigation.internal.interaction.InteractionSpec;
import com.google.android.libraries.navigation.internal.labels.CalloutPlacement;
import com.google.android.libraries.navigation.internal.labels.LabelElement;
import com.google.android.libraries.navigation.internal.labels.LabelLayout;
import com.google.android.libraries.navigation.internal.labels.MessageBuilder;
import com.google.android.libraries.navigation.internal.logging.LoggedFeature;
import com.google.android.libraries.navigation.internal.res.Strings;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.settings.RouteSettings;
import com.google.android.libraries.navigation.internal.style.LabelStyle;
import com.google.android.libraries.navigation.internal.style.PoiDetailsProto;
import com.google.android.libraries.navigation.internal.style.StyleFactory;
import com.google.android.libraries.navigation.internal.stylizer.Stylizer;
import com.google.android.libraries.navigation.internal.text.TextFormatter;
import com.google.android.libraries.navigation.internal.util.RtlUtil;
import com.google.android.libraries.navigation.internal.visualelements.EventCodes;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementTags;
import com.google.android.libraries.navigation.internal.visualelement.VeMetadata;
import com.google.android.libraries.navigation.internal.yv.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.android.libraries.navigation.internal.yx.ImmutableList;
import com.google.android.libraries.navigation.internal.yx.dq;

import java.util.Collections;
import java.util.List;

/** Default factory for route callout labels. */
public final class DefaultRouteViewFactory implements RouteViewFactory {

  /** Lazily created label styles and resources. */
  private final Supplier<RouteLabelResources> resourceHolder;

  /**
   * Passed to the toll summary lookup, and marked used whenever the alternate category list is
   * requested.
   */
  private final ConfigHelper configHelper;

  private final Optional<Stylizer> providerHolder;

  /**
   * Builds one label element per route category for buildAccessibilityItems; it is created from
   * the same settings this factory reads.
   */
  private final LabelHelper labelHelper;
  /**
   * Read on each createView call to decide whether toll icon keys are added to the trailing icons.
   */
  private final RouteSettings settings;
  /**
   * Forwarded as the text formatter when the default presentation mode asks the route source for
   * its text.
   */
  private final TextFormatter prefs;

  public DefaultRouteViewFactory(
      final dagger.Lazy<StyleFactory> contextHolder,
      ConfigHelper configHelper,
      final Resources resources,
      RouteSettings settings,
      TextFormatter prefs,
      Optional<Stylizer> normalUiStyleHolder) {
    // Memoized, so the StyleFactory is not resolved and RouteLabelResources is not built until the
    // first get(); every later call, including release, sees that same instance.
    this.resourceHolder =
        Suppliers.memoize(() -> new RouteLabelResources(contextHolder.get(), resources));
    this.configHelper = configHelper;
    this.settings = settings;
    this.prefs = prefs;
    this.labelHelper = new LabelHelper(settings);
    this.providerHolder = normalUiStyleHolder;
  }

  /** Create a view for the route. */
  @Override
  public MessageBuilder createView(
      Context context,
      PresentationMode presentationMode,
      EmptyMessage emptyMessage,
      RouteState routeState,
      boolean isNavigating,
      boolean nightModeEnabled,
      String labelOverride,
      int labelColorOverride,
      int minimumPadding,
      boolean useAccessibilityFormatting,
      boolean labelWrappingTruncated,
      boolean routeWrappingTruncated,
      boolean useAnnotatingLabelForSemantics,
      boolean splitText,
      RouteFormatting.Options styleWrapper) {
    // The primary and route text styles depend on navigation, night mode and accessibility; the
    // category style ignores night mode and may be null, which appendTollSummary tolerates.
    LabelStyle primaryStyle =
        this.resourceHolder
            .get()
            .getPrimaryStyle(isNavigating, nightModeEnabled, useAccessibilityFormatting);
    LabelStyle routeTextStyle =
        this.resourceHolder
            .get()
            .getRouteTextStyle(isNavigating, nightModeEnabled, useAccessibilityFormatting);
    LabelStyle categoryStyle =
        this.resourceHolder.get().getCategoryStyle(isNavigating, useAccessibilityFormatting);
    // Without both styles no layout can be built, so the shared default message is returned, with
    // no placement and no metadata.
    if (primaryStyle == null || routeTextStyle == null) {
      return MessageBuilder.DEFAULT_INSTANCE;
    }

    LabelLayout.Builder layoutBuilder =
        primaryStyle.newLayoutBuilder();
    // Justification follows the layout direction of the context's current configuration:
    // right-justified for right-to-left locales, left-justified otherwise.
    LabelLayout.Justification justify =
        RtlUtil.isRtl(context.getResources().getConfiguration())
            ? LabelLayout.Justification.RIGHT_JUSTIFY
            : LabelLayout.Justification.LEFT_JUSTIFY;
    // Each field write below follows the same pattern: copy the builder's instance if it was
    // already built, write the field, then set the matching bit in bitField0_ so the field counts
    // as present.
    if (layoutBuilder.isBuilt) {
      layoutBuilder.copyOnWrite();
      layoutBuilder.isBuilt = false;
    }
    LabelLayout layout = (LabelLayout) layoutBuilder.instance;
    layout.justification_ = justify.number;
    layout.bitField0_ |= 4;

    // Either flag selects the larger icon variants, both for the icon keys and for the split icon
    // style.
    boolean isNavigatingOrAccessible = useAccessibilityFormatting || isNavigating;

    // Leading keys are drawn before the route text and trailing keys after it, unless the
    // right-to-left swap below reverses them.
    ImmutableList<String> maneuverTexts = emptyMessage.getLeadingIconKeys(isNavigatingOrAccessible);
    ImmutableList<String> maneuverTexts2 =
        emptyMessage.getTrailingIconKeys(isNavigatingOrAccessible);

    // Adds a toll icon key for each toll category that carries a summary.
    if (!this.settings.isTollIconSuppressed()) {
      ImmutableList<RouteAnnotations.Category> secondaryCategories =
          selectTollCategories(emptyMessage, routeWrappingTruncated);
      for (RouteAnnotations.Category category : secondaryCategories) {
        RouteAnnotations.Category.Type categoryInfo =
            RouteAnnotations.Category.Type.forNumber(category.type_);
        // Unrecognized type numbers are mapped to TYPE_UNKNOWN, so they can never match the toll
        // check below.
        if (categoryInfo == null) {
          categoryInfo = RouteAnnotations.Category.Type.TYPE_UNKNOWN;
        }

        if (categoryInfo == RouteAnnotations.Category.Type.TYPE_TOLLS_YES
            && (category.bitField0_ & 4) != 0) {
          dq builder = ImmutableList.builder();
          builder.a(maneuverTexts2);
          RouteAnnotations.Category.Summary summary = category.summary_;
          // An unset summary falls back to the default instance, so getTollIconKey always receives
          // a non-null summary.
          if (summary == null) {
            summary = RouteAnnotations.Category.Summary.DEFAULT_INSTANCE;
          }
          builder.a(LabelHelper.getTollIconKey(summary, isNavigatingOrAccessible));
          maneuverTexts2 = (ImmutableList<String>) builder.a();
        }
      }
    }

    // In right-to-left layouts the key lists swap roles. For example, with leading [A] and
    // trailing [B], primaryItems is built from [A] in LTR but from [B] in RTL, so each icon keeps
    // its visual side.
    List<LabelStyle> primaryItems =
        this.resourceHolder
            .get()
            .getIconStyles(
                RtlUtil.isRtl(context.getResources().getConfiguration())
                    ? maneuverTexts2
                    : maneuverTexts,
                useAnnotatingLabelForSemantics);

    List<LabelStyle> alternativeItems =
        this.resourceHolder
            .get()
            .getIconStyles(
                RtlUtil.isRtl(context.getResources().getConfiguration())
                    ? maneuverTexts
                    : maneuverTexts2,
                useAnnotatingLabelForSemantics);

    // Spacer element: a single space drawn in the spacer style. It separates icons from each
    // other, from the text and from the split icon.
    LabelElement.Builder newLineBuilder =
        (LabelElement.Builder) LabelElement.DEFAULT_INSTANCE.createBuilder();
    if (newLineBuilder.isBuilt) {
      newLineBuilder.copyOnWrite();
      newLineBuilder.isBuilt = false;
    }
    LabelElement newLineElement = (LabelElement) newLineBuilder.instance;
    newLineElement.bitField0_ |= 1;
    newLineElement.text_ = " ";
    int newLineStyleId = this.resourceHolder.get().spacerStyle.getId();
    if (newLineBuilder.isBuilt) {
      newLineBuilder.copyOnWrite();
      newLineBuilder.isBuilt = false;
    }
    newLineElement = (LabelElement) newLineBuilder.instance;
    newLineElement.bitField0_ |= 2;
    newLineElement.styleId_ = newLineStyleId;
    LabelElement newLine = (LabelElement) newLineBuilder.build();

    // Same spacer style, but the text is a hair space (U+200A) instead of a normal space.
    LabelElement.Builder newLineHiddenBuilder =
        (LabelElement.Builder) LabelElement.DEFAULT_INSTANCE.createBuilder();
    if (newLineHiddenBuilder.isBuilt) {
      newLineHiddenBuilder.copyOnWrite();
      newLineHiddenBuilder.isBuilt = false;
    }
    LabelElement newLineHiddenElement = (LabelElement) newLineHiddenBuilder.instance;
    newLineHiddenElement.bitField0_ |= 1;
    newLineHiddenElement.text_ = "\u200A";
    int newLineHiddenStyleId = this.resourceHolder.get().spacerStyle.getId();
    if (newLineHiddenBuilder.isBuilt) {
      newLineHiddenBuilder.copyOnWrite();
      newLineHiddenBuilder.isBuilt = false;
    }
    newLineHiddenElement = (LabelElement) newLineHiddenBuilder.instance;
    newLineHiddenElement.bitField0_ |= 2;
    newLineHiddenElement.styleId_ = newLineHiddenStyleId;
    LabelElement newLineHidden = (LabelElement) newLineHiddenBuilder.build();

    // One element per category in the selected primary or alternate list, in list order.
    ImmutableList<LabelElement> accessibilityItems = buildAccessibilityItems(context, emptyMessage,
            newLine, routeTextStyle, routeWrappingTruncated, isNavigatingOrAccessible,
            useAnnotatingLabelForSemantics);

    // True when at least one category element was produced.
    boolean eta_transit = !accessibilityItems.isEmpty();

    // The icon and route-text block is left out only when navigating in
    // SHOW_ALTERNATES_WITH_ALL_SEMANTIC_LABELS mode; the layout then holds only category items and
    // the toll summary.
    if (presentationMode != PresentationMode.SHOW_ALTERNATES_WITH_ALL_SEMANTIC_LABELS
        || !isNavigating) {
      // In left-to-right layouts the split icon comes first, followed by two spacers. The icon
      // element carries only a style id and no text.
      if (splitText && !RtlUtil.isRtl(context.getResources().getConfiguration())) {
        LabelStyle iconStyle = resourceHolder.get().getSplitIconStyle(isNavigatingOrAccessible);
        LabelElement.Builder iconBuilder =
            (LabelElement.Builder) LabelElement.DEFAULT_INSTANCE.createBuilder();
        int iconStyleId = iconStyle.getId();
        if (iconBuilder.isBuilt) {
          iconBuilder.copyOnWrite();
          iconBuilder.isBuilt = false;
        }
        LabelElement iconElement = (LabelElement) iconBuilder.instance;
        iconElement.bitField0_ |= 2;
        iconElement.styleId_ = iconStyleId;
        layoutBuilder.addElementBuilder(iconBuilder).addElements(newLine).addElements(newLine);
      }
      // The spacer after the icon run keeps the icons apart from the route text that follows.
      if (!primaryItems.isEmpty()) {
        appendRouteItems(layoutBuilder, primaryItems, newLine);
        layoutBuilder.addElements(newLine);
      }

      // Append the route text.
      layoutBuilder =
              appendManeuverTexts(
                      emptyMessage,
                      layoutBuilder,
                      context,
                      presentationMode,
                      routeState,
                      isNavigating,
                      routeTextStyle,
                      labelColorOverride,
                      minimumPadding,
                      labelWrappingTruncated,
                      routeWrappingTruncated,
                      eta_transit,
                      null,
                      this.prefs);

      // In right-to-left layouts the split icon goes after the text instead, with the two spacers
      // placed before it, mirroring the LTR order.
      if (splitText && RtlUtil.isRtl(context.getResources().getConfiguration())) {
        layoutBuilder.addElements(newLine).addElements(newLine);
        LabelStyle iconStyle = resourceHolder.get().getSplitIconStyle(isNavigatingOrAccessible);
        LabelElement.Builder iconBuilder =
            (LabelElement.Builder) LabelElement.DEFAULT_INSTANCE.createBuilder();
        int iconStyleId = iconStyle.getId();
        if (iconBuilder.isBuilt) {
          iconBuilder.copyOnWrite();
          iconBuilder.isBuilt = false;
        }
        LabelElement iconElement = (LabelElement) iconBuilder.instance;
        iconElement.bitField0_ |= 2;
        iconElement.styleId_ = iconStyleId;
        layoutBuilder.addElementBuilder(iconBuilder);
      }
      // The separating spacer is added only when trailing icons exist, so the text is never
      // followed by a lone spacer.
      if (!alternativeItems.isEmpty()) {
        layoutBuilder.addElements(newLine);
        appendRouteItems(layoutBuilder, alternativeItems, newLine);
      }
    }

    // Append the category items.
    layoutBuilder.addAllElements(accessibilityItems);

    // Add toll summary, if required
    if (routeWrappingTruncated) {
      // The alternate category list was read above, so the config helper is marked as used.
      this.configHelper.markUsed();
    }
    // The toll summary text is added only outside semantic mode; in semantic mode the message
    // carries POI details instead.
    if (!useAnnotatingLabelForSemantics) {
      appendTollSummary(
          layoutBuilder,
          context,
          emptyMessage,
          categoryStyle,
          this.configHelper);
    }

    MessageBuilder.Builder styleBuilder =
        (MessageBuilder.Builder) MessageBuilder.DEFAULT_INSTANCE.createBuilder();
    CalloutPlacement.Builder placementBuilder =
        (CalloutPlacement.Builder) CalloutPlacement.DEFAULT_INSTANCE.createBuilder();
    // The anchor is always the entry at index 2 of RouteLabelResources.ANCHORS, whatever the route
    // or mode.
    CalloutPlacement.Anchor style = RouteLabelResources.ANCHORS.get(2);
    if (placementBuilder.isBuilt) {
      placementBuilder.copyOnWrite();
      placementBuilder.isBuilt = false;
    }
    CalloutPlacement placement = (CalloutPlacement) placementBuilder.instance;
    placement.anchor_ = style.number;
    placement.bitField0_ |= 2;
    if (styleBuilder.isBuilt) {
      styleBuilder.copyOnWrite();
      styleBuilder.isBuilt = false;
    }
    MessageBuilder message = (MessageBuilder) styleBuilder.instance;
    message.placement_ = (CalloutPlacement) placementBuilder.build();
    message.bitField0_ |= 4;

    // The layout is attached only when it has at least one element; otherwise the message carries
    // only the placement and the metadata below.
    if (((LabelLayout) layoutBuilder.instance).elements_.size() > 0) {
      if (styleBuilder.isBuilt) {
        styleBuilder.copyOnWrite();
        styleBuilder.isBuilt = false;
      }
      MessageBuilder messageWithLayout = (MessageBuilder) styleBuilder.instance;
      LabelLayout builtLayout = (LabelLayout) layoutBuilder.build();
      messageWithLayout.layout_ = builtLayout;
      messageWithLayout.bitField0_ |= 1;
    }

    // Semantic mode attaches a POI details extension whose entry has a minimum of 26 and a maximum
    // of 64.
    if (useAnnotatingLabelForSemantics) {
      GeneratedMessageLite.GeneratedExtension poiType = PoiDetailsProto.poiDetails;
      PoiDetailsProto.Details.Builder poiBuilder =
          (PoiDetailsProto.Details.Builder) PoiDetailsProto.Details.DEFAULT_INSTANCE.createBuilder();

      PoiDetailsProto.Entry.Builder poiEntryBuilder =
          (PoiDetailsProto.Entry.Builder) PoiDetailsProto.Entry.DEFAULT_INSTANCE.createBuilder();
      if (poiEntryBuilder.isBuilt) {
        poiEntryBuilder.copyOnWrite();
        poiEntryBuilder.isBuilt = false;
      }
      PoiDetailsProto.Entry poiEntry = (PoiDetailsProto.Entry) poiEntryBuilder.instance;
      poiEntry.bitField0_ |= 1;
      poiEntry.minValue_ = 26;
      if (poiEntryBuilder.isBuilt) {
        poiEntryBuilder.copyOnWrite();
        poiEntryBuilder.isBuilt = false;
      }
      poiEntry = (PoiDetailsProto.Entry) poiEntryBuilder.instance;
      poiEntry.bitField0_ |= 2;
      poiEntry.maxValue_ = 64;
      if (poiBuilder.isBuilt) {
        poiBuilder.copyOnWrite();
        poiBuilder.isBuilt = false;
      }
      PoiDetailsProto.Details poiDetails = (PoiDetailsProto.Details) poiBuilder.instance;
      PoiDetailsProto.Entry builtEntry = (PoiDetailsProto.Entry) poiEntryBuilder.build();
      poiDetails.entry_ = builtEntry;
      poiDetails.bitField0_ |= 2;

      styleBuilder.a(poiType, (PoiDetailsProto.Details) poiBuilder.build());
    } else {
      // The non-semantic branch tags the label as a generic interactive feature and then picks one
      // logging event code by priority.
      RouteSegment2 segment = emptyMessage.route;
      boolean isPersonalized =
          segment.details != null && segment.details.hasBadge(RouteBadge.Type.BADGE_PERSONALIZED);

      LoggedFeature.Builder loggedFeatureBuilder =
          (LoggedFeature.Builder) LoggedFeature.DEFAULT_INSTANCE.createBuilder();
      InteractionSpec mapObject =
          (InteractionSpec)
              ((InteractionSpec.Builder) InteractionSpec.DEFAULT_INSTANCE.createBuilder())
                  .setType(InteractionSpec.Type.GENERIC_INTERACTIVE)
                  .build();
      if (loggedFeatureBuilder.isBuilt) {
        loggedFeatureBuilder.copyOnWrite();
        loggedFeatureBuilder.isBuilt = false;
      }
      LoggedFeature loggedFeature = (LoggedFeature) loggedFeatureBuilder.instance;
      loggedFeature.interaction_ = mapObject;
      loggedFeature.bitField0_ |= 1;

      FeatureUtil.setPlaceInfo(styleBuilder, (LoggedFeature) loggedFeatureBuilder.build());

      // Priority order: waypoint route, then personalized badge, then tolls, then standard. For
      // example, a route that logs its waypoint location and also has tolls gets the waypoint
      // code.
      int eventCode = -1;
      if (segment.logsWaypointLocation) {
        eventCode = VisualElementTags.WAYPOINT_ROUTE.getValue();
      } else if (isPersonalized) {
        eventCode = EventCodes.PERSONALIZED_ROUTE.getValue();
      } else {
        // This uses the same primary or alternate choice as the icons, so the toll event code
        // matches what is drawn.
        ImmutableList<RouteAnnotations.Category> accessorialCategories =
            selectTollCategories(emptyMessage, routeWrappingTruncated);
        if (hasTollsYes(accessorialCategories)) {
          eventCode = EventCodes.TOLL_ROUTE.getValue();
        } else {
          eventCode = EventCodes.STANDARD_ROUTE.getValue();
        }
      }

      if (eventCode != -1) {
        VeMetadata.Entry.Builder accessInfoBuilder =
            (VeMetadata.Entry.Builder) VeMetadata.Entry.DEFAULT_INSTANCE.createBuilder();
        if (accessInfoBuilder.isBuilt) {
          accessInfoBuilder.copyOnWrite();
          accessInfoBuilder.isBuilt = false;
        }
        VeMetadata.Entry accessInfo = (VeMetadata.Entry) accessInfoBuilder.instance;
        accessInfo.bitField0_ |= 8;
        accessInfo.veType_ = eventCode;
        // The token is copied only when route details exist; otherwise the entry carries just the
        // event type.
        if (segment.details != null) {
          String token = segment.details.metadata.token;
          if (accessInfoBuilder.isBuilt) {
            accessInfoBuilder.copyOnWrite();
            accessInfoBuilder.isBuilt = false;
          }
          accessInfo = (VeMetadata.Entry) accessInfoBuilder.instance;
          accessInfo.bitField0_ |= 2;
          accessInfo.token_ = token;
        }
        FeatureUtil.setAccessInfo(styleBuilder, (VeMetadata.Entry) accessInfoBuilder.build());
      }

      // Reads waypoints[0], so a route that logs its waypoint location needs at least one
      // waypoint, or the index throws.
      if (segment.logsWaypointLocation && segment.waypoints[0].location != null) {
        FeatureUtil.setLocation(
            styleBuilder,
            com.google.common.base.Preconditions.checkNotNull(
                segment.waypoints[0].location));
      }
    }

    return (MessageBuilder) styleBuilder.build();
  }

  /**
   * Returns true at the first category whose type is set (bit 1) and resolves to TYPE_TOLLS_YES;
   * an empty list returns false.
   */
  private static boolean hasTollsYes(ImmutableList<RouteAnnotations.Category> secondaryCategories) {
    for (RouteAnnotations.Category category : secondaryCategories) {
      if ((category.bitField0_ & 1) != 0) {
        RouteAnnotations.Category.Type categoryInfo =
            RouteAnnotations.Category.Type.forNumber(category.type_);
        if (categoryInfo == null) {
          categoryInfo = RouteAnnotations.Category.Type.TYPE_UNKNOWN;
        }
        if (categoryInfo.equals(RouteAnnotations.Category.Type.TYPE_TOLLS_YES)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Appends one route-text element per chosen string, all in the given style, and returns the same
   * builder it was given.
   */
  private LabelLayout.Builder appendManeuverTexts(
      EmptyMessage emptyMessage,
      LabelLayout.Builder layoutBuilder,
      Context context,
      PresentationMode presentationMode,
      RouteState routeState,
      boolean isNavigating,
      LabelStyle style,
      int maxLines,
      int minimumPadding,
      boolean labelWrappingTruncated,
      boolean routeWrappingTruncated,
      boolean useAnnotatingLabelForSemantics,
      RouteFormatting.Options textSources,
      TextFormatter formatter) {
    ImmutableList<String> maneuverTexts;
    // The branch depends on the enum ordinal, so reordering PresentationMode constants changes
    // which fixed string each mode shows.
    switch (presentationMode.ordinal()) {
      // Ordinal 4 shows the navigating-alternate label while navigating and the default label
      // otherwise.
      case 4:
        if (isNavigating) {
          maneuverTexts =
              ImmutableList.of(
                  context.getString(
                      Strings.label_navigating_alternate));
        } else {
          maneuverTexts =
              ImmutableList.of(
                  context.getString(Strings.label_default));
        }
        break;
      // Ordinal 5 shows the navigating label while navigating and the alternate label otherwise.
      case 5:
        if (isNavigating) {
          maneuverTexts =
              ImmutableList.of(
                  context.getString(
                      Strings.label_navigating));
        } else {
          maneuverTexts =
              ImmutableList.of(
                  context.getString(
                      Strings.label_alternate));
        }
        break;
      // Ordinal 6 shows the navigating label while navigating and the default label otherwise.
      case 6:
        if (isNavigating) {
          maneuverTexts =
              ImmutableList.of(
                  context.getString(
                      Strings.label_navigating));
        } else {
          maneuverTexts =
              ImmutableList.of(
                  context.getString(Strings.label_default));
        }
        break;
      // Every other mode asks the route source for its formatted text, forwarding the formatting
      // arguments unchanged.
      default:
        maneuverTexts =
            ImmutableList.of(emptyMessage.getRouteText(routeState, maxLines, minimumPadding, labelWrappingTruncated, routeWrappingTruncated, useAnnotatingLabelForSemantics, context, textSources, formatter));
    }

    for (int index = 0; index < maneuverTexts.size(); index++) {
      LabelElement.Builder builder =
          style.newElementBuilder();
      // Only elements after the first start a new line; each branch above yields a single string,
      // so the one element stays on the current line.
      boolean startNewLine = index != 0;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      LabelElement element = (LabelElement) builder.instance;
      element.bitField0_ |= 0x10;
      element.startsNewLine_ = startNewLine;
      String text = maneuverTexts.get(index);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      element = (LabelElement) builder.instance;
      element.bitField0_ |= 1;
      element.text_ = text;
      layoutBuilder.addElementBuilder(builder);
    }

    return layoutBuilder;
  }

  /**
   * Appends the toll summary text, if there is one.
   */
  private static LabelLayout.Builder appendTollSummary(
      LabelLayout.Builder layoutBuilder,
      Context context,
      RouteLabelSource selectTollStub,
      LabelStyle style,
      ConfigHelper configHelper) {
    // A null category style skips the summary and leaves the layout unchanged.
    if (style == null) {
      return layoutBuilder;
    }

    Optional<String> tollSummary =
        selectTollStub.getTollSummary(context.getResources(), configHelper);

    if (tollSummary.isPresent()) {
      LabelElement.Builder builder =
          style.newElementBuilder();
      // The summary starts a new line only when the layout already has elements; on an empty
      // layout it becomes the first line.
      boolean isLast =
              !Collections.unmodifiableList(((LabelLayout) layoutBuilder.instance).elements_)
                  .isEmpty();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      LabelElement element = (LabelElement) builder.instance;
      element.bitField0_ |= 0x10;
      element.startsNewLine_ = isLast;
      String text = tollSummary.get();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      element = (LabelElement) builder.instance;
      element.bitField0_ |= 1;
      element.text_ = text;
      layoutBuilder.addElementBuilder(builder);
    }

    return layoutBuilder;
  }

  /**
   * Builds category elements for the selected list, passing each one the current configuration,
   * the shared resources, the style and the spacer element.
   */
  private ImmutableList<LabelElement> buildAccessibilityItems(Context context,
                                                               RouteLabelSource semanticsMessage,
                                                               LabelElement newLineHidden,
                                                               LabelStyle labelStyle,
                                                               boolean isAlternativeRoute,
                                                               boolean useAccessibilityFormatting,
                                                               boolean wrapInScreenReaderMarks) {

    ImmutableList<RouteAnnotations.Category> categories =
        selectTollCategories(semanticsMessage, isAlternativeRoute);
    dq builder = ImmutableList.builder();

    for (RouteAnnotations.Category category : categories) {
      builder.a(
              labelHelper.createCategoryElement(context.getResources().getConfiguration(), category,
                      resourceHolder.get(), labelStyle, newLineHidden, useAccessibilityFormatting,
                      wrapInScreenReaderMarks));
    }

    return (ImmutableList<LabelElement>) builder.a();
  }

  /**
   * True selects the route's alternate categories and false its primary ones. createView passes
   * routeWrappingTruncated here at every call site.
   */
  private static ImmutableList<RouteAnnotations.Category> selectTollCategories(
      RouteLabelSource semanticsMessage, boolean isAlternativeRoute) {
    if (isAlternativeRoute) {
      RouteSegment2 alternateRouteTollInfo = semanticsMessage.route;
      return alternateRouteTollInfo.alternateCategories;
    } else {
      RouteSegment2 routeTollInfo = semanticsMessage.route;
      return routeTollInfo.primaryCategories;
    }
  }

  /**
   * Appends one icon element per style, separated by the given spacer.
   */
  private static LabelLayout.Builder appendRouteItems(
      LabelLayout.Builder layoutBuilder, List<LabelStyle> items, LabelElement newLine) {
    // Spacers go only between icons, never before the first or after the last. For example, three
    // styles give icon, spacer, icon, spacer, icon: five elements.
    for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
      if (itemIndex > 0) {
        layoutBuilder.addElements(newLine);
      }
      LabelElement.Builder builder =
          (LabelElement.Builder) LabelElement.DEFAULT_INSTANCE.createBuilder();
      int styleId = items.get(itemIndex).getId();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      LabelElement element = (LabelElement) builder.instance;
      element.bitField0_ |= 2;
      element.styleId_ = styleId;
      layoutBuilder.addElementBuilder(builder);
    }
    return layoutBuilder;
  }

  /** Releases the label resources. */
  @Override
  public void release() {
    // Goes through the memoized supplier, so it releases the same resources every createView call
    // used.
    resourceHolder.get().release();
  }
}
