/*
 * Checks the chip's value functions, each built around a constant input and applied to a
 * placeholder model. The assertions cover start padding with and without an icon, stroke width,
 * clickability and the choice between a given colour and a fallback.
 */
package com.google.android.libraries.navigation.internal.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.curvular.VmFunctions;
import com.google.android.libraries.navigation.internal.spec.ColorConstant;
import com.google.android.libraries.navigation.internal.spec.ColorSpec;
import com.google.android.libraries.navigation.internal.spec.Dimension;

import org.junit.Test;

public class ChipFunctionsTest {
    /**
     * The functions take their inputs from constants, so the model carries no data.
     */
    private static final ManeuverType MODEL = new ManeuverType() {};

    @Test
    public void chipPaddingStrokeClickabilityAndColoursFollowTheirInputs() {
        // An icon takes 4 off the start padding; the stroke is 1 wide only when enabled.
        assertEquals(Dimension.of(16.0), new StartPaddingFunction(VmFunctions.constant(null)).apply(MODEL));
        assertEquals(Dimension.of(12.0), new StartPaddingFunction(VmFunctions.constant("icon")).apply(MODEL));
        assertEquals(Dimension.of(1.0), new StrokeWidthFunction(VmFunctions.constant(true)).apply(MODEL));
        assertEquals(Dimension.of(0.0), new StrokeWidthFunction(VmFunctions.constant(false)).apply(MODEL));

        // A null listener makes the chip not clickable; any listener makes it clickable.
        assertEquals(false, new ClickableFunction(VmFunctions.constant(null)).apply(MODEL));
        View.OnClickListener listener = v -> { };
        assertEquals(true, new ClickableFunction(VmFunctions.constant(listener)).apply(MODEL));

        // A given colour is used as it is; none falls back to the state colours.
        ColorSpec red = ColorConstant.of(0xFFFF0000);
        // assertSame shows that the given colour object itself is returned.
        assertSame(red, new BackgroundColorFunction(VmFunctions.constant(red)).apply(MODEL));
        Object fallback = new StrokeColorFunction(VmFunctions.constant(null)).apply(MODEL);
        assertNotEquals(red, fallback);
        // Two separately built functions give equal fallback colours, so the fallback does not
        // depend on the function instance.
        assertEquals(fallback, new StrokeColorFunction(VmFunctions.constant(null)).apply(MODEL));
    }
}
