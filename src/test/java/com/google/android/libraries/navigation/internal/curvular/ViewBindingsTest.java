/*
 * Checks the ViewBindings factories by unwrapping the bindings they return and applying their
 * functions to a placeholder model. Visibility results are compared as the raw Android View values
 * 0 (VISIBLE), 4 (INVISIBLE) and 8 (GONE). The padding test reads the literal flag on the returned
 * PropertyStyle.
 */
package com.google.android.libraries.navigation.internal.curvular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.properties.ConstantBinding;
import com.google.android.libraries.navigation.internal.properties.FunctionBinding;
import com.google.android.libraries.navigation.internal.spec.Dimension;
import com.google.android.libraries.navigation.internal.spec.DimensionResource;
import com.google.android.libraries.navigation.internal.templates.ContainerStyle;
import com.google.android.libraries.navigation.internal.templates.PropertyStyle;


import org.junit.Test;

public class ViewBindingsTest {
    private static final ManeuverType MODEL = new ManeuverType() {};

    @Test
    public void visibilityBindingsMapTheirConditionToVisibleInvisibleOrGone() {
        // visibilityBinding maps true to 8 and false to 0, so a true condition makes the view
        // gone.
        assertEquals(8, visibility(ViewBindings.visibilityBinding(VmFunctions.constant(true))));
        assertEquals(0, visibility(ViewBindings.visibilityBinding(VmFunctions.constant(false))));
        // visibleUnless(true) still gives 0, and invisibleWhen(true) gives 4.
        assertEquals(0, visibility(ViewBindings.visibleUnless(VmFunctions.constant(true))));
        assertEquals(4, visibility(ViewBindings.invisibleWhen(VmFunctions.constant(true))));
        // hiddenWhen gives 4 even when its condition is false.
        assertEquals(4, visibility(ViewBindings.hiddenWhen(VmFunctions.constant(false))));
        // visibility(false) is a constant binding holding 8 rather than a function.
        assertEquals(8, ((ConstantBinding<?>) ViewBindings.visibility(false)).value);

        // A container's own visibility follows whether its content is empty.
        ContainerStyle<ManeuverType, ManeuverType> container =
                ViewBindings.containerOf(null, VmFunctions.constant(null));
        // The cast relies on the container's first style being a function binding.
        FunctionBinding<ManeuverType> gone = (FunctionBinding<ManeuverType>) container.getStyles().get(0);
        assertEquals(ViewAttribute.VISIBILITY, gone.key);
        // With null content, the container's visibility function gives 8.
        assertEquals(8, gone.function.apply(MODEL));
    }

    @Test
    public void paddingIsLiteralOnlyWhenEverySideIsALiteralLength() {
        PropertyStyle<ManeuverType> literal = (PropertyStyle<ManeuverType>) ViewBindings.<ManeuverType>padding(
                Dimension.of(1), Dimension.of(2), Dimension.of(3), Dimension.of(4));
        assertTrue(literal.literal);
        PropertyStyle<ManeuverType> computed = (PropertyStyle<ManeuverType>) ViewBindings.<ManeuverType>padding(
                Dimension.of(1), new DimensionResource(1), Dimension.of(3), Dimension.of(4));
        // A single DimensionResource side is enough to make the whole padding non-literal.
        assertFalse(computed.literal);
    }

    /**
     * Works only for function bindings; any other binding throws ClassCastException at the cast.
     */
    private static Object visibility(Object binding) {
        return ((FunctionBinding<ManeuverType>) binding).function.apply(MODEL);
    }
}
