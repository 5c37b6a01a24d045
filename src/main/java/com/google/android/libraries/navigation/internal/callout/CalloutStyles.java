/*
 * Callout and title styles come from the factory's shared legend styles only when selected, while
 * step icons are drawn in the stepIcon color through the base class, which tracks them for
 * release.
 */
package com.google.android.libraries.navigation.internal.callout;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.render.StyleDescriptor;
import com.google.android.libraries.navigation.internal.render.StyleDescriptorFactory;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.styleproto.CalloutLayoutProto.Anchor;
import com.google.android.libraries.navigation.internal.styleproto.LegendStyle;
import com.google.android.libraries.navigation.internal.yx.dw;

/**
 * Style for callouts.
 */
public final class CalloutStyles extends BaseCalloutStyles {
    /**
     * Anchor list in the order TOP_RIGHT, TOP, TOP_LEFT, built once and shared by all instances.
     */
    public static final dw<Anchor> positions = dw.a(
            Anchor.TOP_RIGHT, Anchor.TOP, Anchor.TOP_LEFT);

    /**
     * Creates the callout styles.
     */
    public CalloutStyles(
            StyleDescriptorFactory descriptorFactory, Resources resources, boolean alternatives) {
        // alternatives becomes the base class's filled flag, which selects the alternate maneuver
        // drawable.
        super(descriptorFactory, resources, alternatives);
    }

    @Override
    public StyleDescriptor getCalloutIcon(boolean selected) {
        // Unselected callouts get null, so callers must handle a missing style.
        if (selected) {
            return descriptorFactory.getLegendStyle(LegendStyle.LEGEND_STYLE_MANEUVER_CALLOUT);
        } else {
            return null;
        }
    }

    @Override
    public StyleDescriptor getCalloutTitleIcon(boolean selected) {
        if (selected) {
            return descriptorFactory.getLegendStyle(LegendStyle.LEGEND_STYLE_MANEUVER_CALLOUT_TITLE);
        } else {
            return null;
        }
    }

    @Override
    public StyleDescriptor getStepIcon(NavStep step) {
        // Creates a new descriptor on each call, freed only by release(), so repeated calls for
        // one step make several.
        return createStepIcon(step, com.google.android.libraries.navigation.internal.resources.Colors.stepIcon);
    }
}
