/*
 * Checks the order in which LabelResolver picks a title: first a non-empty string given to m, then
 * the label given to b together with b's component, then the fixed Navigation.
 */
package com.google.android.libraries.navigation.internal.hu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ComponentName;
import com.google.android.libraries.navigation.internal.ud.b;
import com.google.android.libraries.navigation.internal.vd.m;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabelResolverTest {

    @Test
    public void theRequestedTitleWinsThenTheAppLabelThenTheFallback() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, "Host");

        LabelInfo requested = new LabelResolver(app, new b("Rider", component)).resolve(new m("Trip"));
        assertEquals("Trip", requested.title);
        // A title taken from m carries no component.
        assertNull(requested.componentName);

        // An empty string counts as absent, just as null does.
        LabelInfo appLabel = new LabelResolver(app, new b("Rider", component)).resolve(new m(""));
        assertEquals("Rider", appLabel.title);
        assertEquals(component, appLabel.componentName);

        // With no label from either, the fallback is used.
        assertEquals("Navigation", new LabelResolver(app, new b(null, component)).resolve(new m(null)).title);
    }
}
