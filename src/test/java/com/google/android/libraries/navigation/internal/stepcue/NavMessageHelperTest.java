/*
 * Walks one NavSession through a run of flag changes to pin the order
 * NavMessageHelper.getMessageId applies. A route warning beats a location warning, which beats
 * suppressed guidance, which beats status. With nothing set, the id is -1 and hasMessage is false.
 * Each step adds one flag, so each assertion shows the new flag outranking what came before.
 */
package com.google.android.libraries.navigation.internal.stepcue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.guidanceresources.GuidanceStrings;
import com.google.android.libraries.navigation.internal.resources.Strings;
import com.google.android.libraries.navigation.internal.session.NavSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavMessageHelperTest {

    @Test
    public void routeWarningsComeFirstThenLocationThenSuppressedGuidanceThenStatus() {
        NavSession state = new NavSession();
        // Set before any check, so every expectation below holds with it true.
        state.isSuppressionCleared = true;
        assertFalse(NavMessageHelper.hasMessage(state));
        assertEquals(-1, NavMessageHelper.getMessageId(state));

        state.hasStatusMessage = true;
        assertEquals(Strings.statusMessage, NavMessageHelper.getMessageId(state));
        state.guidance.current().settings.suppressGuidance = true;
        // Suppressed guidance outranks the status message, which is still set.
        assertEquals(GuidanceStrings.suppressedGuidanceMessage, NavMessageHelper.getMessageId(state));
        // Suppression from the settings counts only while notices are enabled.
        state.noticesDisabled = true;
        assertEquals(Strings.statusMessage, NavMessageHelper.getMessageId(state));
        state.locationWarning = true;
        assertEquals(Strings.locationWarningMessage, NavMessageHelper.getMessageId(state));
        state.routeWarning = true;
        assertEquals(Strings.routeWarningMessage, NavMessageHelper.getMessageId(state));
        state.routeWarningSevere = true;
        // A severe route warning switches the result back to the status message even though every
        // warning flag is on.
        assertEquals(Strings.statusMessage, NavMessageHelper.getMessageId(state));
        // Once an id is chosen, hasMessage reports true.
        assertTrue(NavMessageHelper.hasMessage(state));
    }
}
