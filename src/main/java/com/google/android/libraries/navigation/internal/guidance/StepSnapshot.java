/*
 * Freezes a GuidedNavDelegate by reading each of its getters once in the constructor and returning
 * the stored values afterwards. Later changes to the source's flags and fields are not seen, but
 * objects such as the RouteStep and the providers are held by reference. The snapshot is
 * read-only: getClickEvent is fixed to DEFAULT, getLinkedStep is null and setActive throws.
 * getOffset is computed on each call through the stored icon provider.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCard;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepViewState;
import com.google.android.libraries.navigation.internal.ck.ManeuverDescriptor;
import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.db.RouteStep;
import com.google.android.libraries.navigation.internal.stepmodel.GuidedNavDelegate;
import com.google.android.libraries.navigation.internal.stepmodel.StepActionsProvider;
import com.google.android.libraries.navigation.internal.stepmodel.StepEtaProvider;
import com.google.android.libraries.navigation.internal.stepmodel.StepIconProvider;

/**
 * Contains a copy of the data in a guidance step.
 */
public final class StepSnapshot implements GuidedNavDelegate {
  private final RouteStep instruction;
  private final boolean isFirst;
  private final boolean isHighlighted;
  private final boolean isExpanded;
  private final boolean isCollapsible;
  private final boolean isLocked;
  private final boolean isSelected;
  private final boolean isHeader;
  private final boolean isVisible;
  private final boolean isLast;
  private final boolean isDimmed;
  private final boolean isArrival;
  private final boolean isMuted;
  private final boolean isCompact;
  private final boolean isPaused;
  private final boolean isFlagged;
  private final String contentDescription;
  private final boolean isAnimated;
  private final boolean isSpoken;
  private final boolean isLaneGuidance;
  private final ManeuverDescriptor stepType;
  private final ManeuverDescriptor secondaryStepType;
  private final CharSequence title;
  private final CharSequence subtitle;
  private final String key;
  /**
   * Added to every getOffset result.
   */
  private final int index;
  private final CharSequence label;
  private final StepViewState viewState;
  private final StepCard viewCard;
  private final StepActionsProvider iconProvider;
  private final StepIconProvider colorSpec;
  private final StepEtaProvider extraInfo;
  private final CharSequence caption;
  private final CharSequence detail;
  private final CharSequence shortText;

  /**
   * Each Boolean the source returns is unboxed into a primitive field, so a null from any of those
   * getters throws NullPointerException here. References are stored as returned.
   */
  public StepSnapshot(GuidedNavDelegate step) {
    this.instruction = step.getInstruction();
    this.isFirst = step.isFirst();
    this.isLast = step.isLast();
    this.isSelected = step.isSelected();
    this.stepType = step.getStepType();
    this.isHeader = step.isHeader();
    this.title = step.getTitle();
    this.subtitle = step.getSubtitle();
    this.key = step.getKey();
    this.label = step.getLabel();
    this.isArrival = step.isArrival();
    this.viewState = step.getViewState();
    this.isPaused = step.isPaused();
    this.secondaryStepType = step.getSecondaryStepType();
    this.isVisible = step.isVisible();
    this.isMuted = step.isMuted();
    this.isCompact = step.isCompact();
    this.isFlagged = step.isFlagged();
    this.viewCard = step.getViewCard();
    this.iconProvider = step.getIconProvider();
    this.colorSpec = step.getColorSpec();
    this.extraInfo = step.getExtraInfo();
    this.isLaneGuidance = step.isLaneGuidance();
    this.caption = step.getCaption();
    this.detail = step.getDetail();
    this.shortText = step.getShortText();
    this.isHighlighted = step.isHighlighted();
    this.isDimmed = step.isDimmed();
    this.isLocked = step.isLocked();
    this.isAnimated = step.isAnimated();
    this.isSpoken = step.isSpoken();
    this.index = step.getIndex();
    this.contentDescription = step.getContentDescription();
    this.isExpanded = step.isExpanded();
    this.isCollapsible = step.isCollapsible();
  }

  @Override
  public StepCard getViewCard() {
    return viewCard;
  }

  @Override
  public StepActionsProvider getIconProvider() {
    return iconProvider;
  }

  @Override
  public StepIconProvider getColorSpec() {
    return colorSpec;
  }

  @Override
  public StepEtaProvider getExtraInfo() {
    return extraInfo;
  }

  @Override
  public Boolean isHighlighted() {
    return isHighlighted;
  }

  @Override
  public Boolean isDimmed() {
    return isDimmed;
  }

  @Override
  public Boolean isMuted() {
    return isMuted;
  }

  @Override
  public Boolean isCompact() {
    return isCompact;
  }

  @Override
  public Boolean isFlagged() {
    return isFlagged;
  }

  @Override
  public Boolean isPaused() {
    return isPaused;
  }

  @Override
  public Boolean isLaneGuidance() {
    return isLaneGuidance;
  }

  @Override
  public CharSequence getCaption() {
    return caption;
  }

  @Override
  public CharSequence getDetail() {
    return detail;
  }

  @Override
  public CharSequence getShortText() {
    return shortText;
  }

  @Override
  public Boolean isLocked() {
    return isLocked;
  }

  @Override
  public RouteStep getInstruction() {
    return instruction;
  }

  /**
   * DEFAULT whatever the source step returned.
   */
  @Override
  public ManeuverType.ClickEvent getClickEvent() {
    return ManeuverType.ClickEvent.DEFAULT;
  }

  @Override
  public Boolean isFirst() {
    return isFirst;
  }

  @Override
  public Boolean isLast() {
    return isLast;
  }

  @Override
  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public ManeuverDescriptor getStepType() {
    return stepType;
  }

  @Override
  public Boolean isHeader() {
    return isHeader;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public CharSequence getSubtitle() {
    return subtitle;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public CharSequence getLabel() {
    return label;
  }

  @Override
  public Boolean isArrival() {
    return isArrival;
  }

  @Override
  public StepViewState getViewState() {
    return viewState;
  }

  @Override
  public Boolean isVisible() {
    return isVisible;
  }

  /**
   * Adds the icon provider's offset to baseValue, passing the snapshot's own isFirst and
   * isHighlighted. A null iconProvider throws NullPointerException.
   */
  private final int computeOffset(int baseValue, boolean isCompact, boolean enabled) {
    return baseValue + this.iconProvider.getOffset(isCompact, enabled, isFirst, isHighlighted);
  }

  /**
   * Uses 48 and false in place of the baseValue and isCompact arguments. With index 2 and a
   * provider returning 4 for (false, enabled, isFirst, isHighlighted), the result is 2 + 48 + 4 =
   * 54.
   */
  @Override
  public int getOffset(int baseValue, boolean isCompact, boolean enabled) {
    return this.index + computeOffset(48, false, enabled);
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public ManeuverDescriptor getSecondaryStepType() {
    return secondaryStepType;
  }

  /**
   * A snapshot keeps no link to other steps.
   */
  @Override
  public GuidedNavDelegate getLinkedStep() {
    return null;
  }

  /**
   * Always throws, because the snapshot's state is fixed at construction.
   */
  @Override
  public void setActive(boolean val) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public Boolean isCollapsible() {
    return isCollapsible;
  }

  @Override
  public Boolean isAnimated() {
    return isAnimated;
  }

  @Override
  public Boolean isSpoken() {
    return isSpoken;
  }

  @Override
  public String getContentDescription() {
    return contentDescription;
  }
}
