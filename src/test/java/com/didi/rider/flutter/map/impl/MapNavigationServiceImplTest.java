/*
 * Checks that outside navigation starts an activity chosen by the stored navigation type.
 * selectNavigationType stores the type, and a later openMapOutNavigation reads it to build the
 * intent. Robolectric's shadow application records each started intent instead of launching it, so
 * each test reads back the package and data URI. Type 3 sends the intent to the Waze package with
 * a web link. Type 2, with no map app installed, gets a package-less geo URI that any map app can
 * answer.
 */
package com.didi.rider.flutter.map.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Navigation in an outside app: the stored nav type picks the app. */
@RunWith(RobolectricTestRunner.class)
public class MapNavigationServiceImplTest {

    private Application application;
    private final MapNavigationServiceImpl service = new MapNavigationServiceImpl();

    @Before
    public void setUp() {
        // Runs the foundation SDK's start-up on the Robolectric application before each test, so
        // the service finds it in place.
        application = RuntimeEnvironment.getApplication();
        new FoundationApplicationListener().onCreate(application);
    }

    @Test
    public void wazeTypeOpensWaze() {
        service.selectNavigationType(3);
        // The travel mode "walking" does not show up in either URI that the tests assert.
        service.openMapOutNavigation(22.5, 114.0, "walking");

        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals("com.waze", intent.getPackage());
        // The coordinates go into the link in the order given, latitude first: 22.5 then 114.0.
        assertEquals("https://waze.com/ul?ll=22.5,114.0&navigate=yes", intent.getDataString());
    }

    @Test
    public void googleTypeWithNoMapAppInstalledOpensAnyMapApp() {
        service.selectNavigationType(2);
        service.openMapOutNavigation(22.5, 114.0, "walking");

        Intent intent = shadowOf(application).getNextStartedActivity();
        // With no package set, the intent is implicit and any app that takes geo URIs can handle
        // it.
        assertNull(intent.getPackage());
        assertEquals("geo:22.5,114.0?q=22.5,114.0", intent.getDataString());
    }
}
