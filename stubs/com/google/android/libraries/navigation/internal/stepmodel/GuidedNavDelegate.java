// Stand-in for the navigation library's guided step view model, which is not in this tree: the step getters that StepSnapshot copies.
package com.google.android.libraries.navigation.internal.stepmodel;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCard;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepViewState;
import com.google.android.libraries.navigation.internal.ck.ManeuverDescriptor;
import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.db.RouteStep;

public interface GuidedNavDelegate extends ManeuverType {
    StepCard getViewCard();

    StepActionsProvider getIconProvider();

    StepIconProvider getColorSpec();

    StepEtaProvider getExtraInfo();

    Boolean isHighlighted();

    Boolean isDimmed();

    Boolean isMuted();

    Boolean isCompact();

    Boolean isFlagged();

    Boolean isPaused();

    Boolean isLaneGuidance();

    CharSequence getCaption();

    CharSequence getDetail();

    CharSequence getShortText();

    Boolean isLocked();

    RouteStep getInstruction();

    ManeuverType.ClickEvent getClickEvent();

    Boolean isFirst();

    Boolean isLast();

    Boolean isSelected();

    ManeuverDescriptor getStepType();

    Boolean isHeader();

    CharSequence getTitle();

    CharSequence getSubtitle();

    String getKey();

    CharSequence getLabel();

    Boolean isArrival();

    StepViewState getViewState();

    Boolean isVisible();

    int getOffset(int baseValue, boolean isCompact, boolean enabled);

    int getIndex();

    ManeuverDescriptor getSecondaryStepType();

    GuidedNavDelegate getLinkedStep();

    void setActive(boolean val);

    Boolean isExpanded();

    Boolean isCollapsible();

    Boolean isAnimated();

    Boolean isSpoken();

    String getContentDescription();
}
