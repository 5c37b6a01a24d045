/*
 * Checks CalloutStyles against a recording StyleDescriptorFactory. Each step icon is made from a
 * bitmap whose width is recorded, and every descriptor released is recorded in order. Two step
 * icons are requested and then release is called twice. The test checks the icon size, the order
 * in which descriptors are freed, and that step icons are freed only on the first release.
 */
package com.google.android.libraries.navigation.internal.callout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.render.StyleDescriptor;
import com.google.android.libraries.navigation.internal.render.StyleDescriptorFactory;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.styleproto.LegendStyle;
import com.google.android.libraries.navigation.internal.styleproto.StyleSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalloutStylesTest {

    @Test
    public void stepIconsAreSizedByDensityAndReleasedOnce() {
        List<Integer> bitmapSizes = new ArrayList<>();
        List<StyleDescriptor> released = new ArrayList<>();
        // Every call returns a new descriptor, so the entries in released are distinct objects.
        StyleDescriptorFactory factory = new StyleDescriptorFactory() {
            @Override
            public StyleDescriptor create(StyleSpec spec) {
                return new StyleDescriptor() {};
            }

            @Override
            public StyleDescriptor createFromBitmap(Bitmap bitmap) {
                bitmapSizes.add(bitmap.getWidth());
                return new StyleDescriptor() {};
            }

            @Override
            public StyleDescriptor getLegendStyle(LegendStyle style) {
                return new StyleDescriptor() {};
            }

            @Override
            public void release(StyleDescriptor descriptor) {
                released.add(descriptor);
            }
        };
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        CalloutStyles styles = new CalloutStyles(factory, resources, false);
        StyleDescriptor first = styles.getStepIcon(new NavStep());
        StyleDescriptor second = styles.getStepIcon(new NavStep());
        // With false, no callout icon is given here.
        assertNull(styles.getCalloutIcon(false));

        // 22 dp in pixels; at density 1 each of the two step icons is 22 wide, and each request
        // made its own bitmap.
        int size = Math.round(resources.getDisplayMetrics().density * 22.0f);
        assertEquals(List.of(size, size), bitmapSizes);
        styles.release();
        // The base and title icons are released first, then the step icons in the order they were
        // requested.
        assertEquals(List.of(styles.baseIcon, styles.titleIcon, first, second), released);
        // A second release finds no step icons left.
        styles.release();
        // The second release adds only two entries, taking the count from 4 to 6.
        assertEquals(6, released.size());
    }
}
