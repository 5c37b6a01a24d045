/*
 * Checks how FrameComponent judges a large screen from the application's display metrics. The
 * helper writes the pixel sizes and dpis straight into the metrics object that the test
 * application's resources return. It then hands a fresh component a proxy that supplies the
 * context and a new ht, and reads the answer through ag().get().
 */
package com.google.android.libraries.navigation.internal.frame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.libraries.navigation.internal.proto.ht;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameComponentTest {

    /** Whether the frame component counts the screen as large, for a screen of these pixels and dpis. */
    private static boolean largeScreen(int width, int height, int densityDpi, float xdpi, float ydpi) {
        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics.widthPixels = width;
        metrics.heightPixels = height;
        metrics.densityDpi = densityDpi;
        metrics.xdpi = xdpi;
        metrics.ydpi = ydpi;
        ht settings = new ht();
        // The proxy answers by method name only: e gives the context, U the settings, and every
        // other method null.
        com.google.android.libraries.navigation.internal.ej.a_2 app =
                (com.google.android.libraries.navigation.internal.ej.a_2) Proxy.newProxyInstance(
                        FrameComponentTest.class.getClassLoader(),
                        new Class<?>[] {com.google.android.libraries.navigation.internal.ej.a_2.class},
                        (proxy, method, args) -> method.getName().equals("e") ? context
                                : method.getName().equals("U") ? settings : null);
        return new FrameComponent(app).ag().get();
    }

    /**
     * Inches across are the pixel diagonal over the dpi: the diagonal of 1200x1920 is about 2264
     * pixels and of 1080x1920 about 2203, so 2264 / 213 is 10.6 and 2203 / 420 is 5.2.
     */
    @Test
    public void screenIsLargeFromSevenInchesAcrossAndTrustsOnlyPlausibleDpis() {
        // 1200x1920 at 213 dpi: about 10.6 inches across.
        assertTrue(largeScreen(1200, 1920, 213, 213f, 213f));
        // A phone: 1080x1920 at 420 dpi, about 5.2 inches.
        assertFalse(largeScreen(1080, 1920, 420, 420f, 420f));
        // Measured dpis within a quarter of the density are used: 1200x1920 at 390 dpi is 5.8 inches,
        // though at the density's 320 it would be 7.1.
        assertFalse(largeScreen(1200, 1920, 320, 390f, 390f));
        // Measured dpis further off are ignored for the density: 1200x1920 at 160 dpi is 14 inches.
        assertTrue(largeScreen(1200, 1920, 160, 400f, 400f));
    }
}
