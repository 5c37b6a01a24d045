/*
 * Checks that the downgrade flags start off, that loading the remote downgrade toggle turns on the
 * flags whose params are 1 and leaves those at 0 off, and that a toggle obtained afterwards reads
 * the same values back.
 */
package com.didi.rider.app.downgrade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.foundation.sdk.component.ComponentRegistry;
import com.didi.foundation.sdk.component.DowngradeToggle;
import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DowngradeToggleHelperTest {

    @Test
    public void togglesFromTheRemoteConfigArePersistedAndReadBack() throws Exception {
        DowngradeToggle running = ComponentRegistry.getDowngradeToggle();
        assertFalse(running.isNavigationDowngraded());

        // dg_map and dg_navigation are 1 and dg_share is 0, so map and navigation read as
        // downgraded and share does not.
        ApolloSdk.loadToggles("{\"global_D_Android_dependency_downgrade\":{\"allow\":true,"
                + "\"params\":{\"dg_map\":1,\"dg_navigation\":1,\"dg_share\":0}}}");
        // The toggle taken before the load sees the new value too.
        assertTrue(running.isNavigationDowngraded());
        assertTrue(DowngradeToggleHelper.isNavigationDowngraded());
        assertFalse(DowngradeToggleHelper.isShareDowngraded());
        // the next start reads the persisted toggles
        assertTrue(ComponentRegistry.getDowngradeToggle().isMapDowngraded());
    }
}
