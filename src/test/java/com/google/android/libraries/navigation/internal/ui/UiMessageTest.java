/*
 * Robolectric tests of UiMessage. They cover how forStep picks a MessageType from the guidance
 * stage and, on arrival, from the step's leg travel mode. They also cover how messages compare and
 * print, and how alert sounds map to sound resources. The typeOf helper builds a NavStep, adds a
 * leg with the given travelMode ordinal only when one is passed, and wraps the step in a
 * StepGuidance. It then reads the type field of the message that forStep returns.
 */
package com.google.android.libraries.navigation.internal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.libraries.navigation.internal.protos.GuidanceProto;
import com.google.android.libraries.navigation.internal.protos.LatLngGroup;
import com.google.android.libraries.navigation.internal.res.Sounds;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.StepGuidance;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiMessageTest {

    @Test
    public void aStepMessageTakesItsTypeFromTheStageAndTheArrivalLeg() {
        assertEquals(MessageType.PREPARE, typeOf(GuidanceProto.Stage.PREPARE, null));
        assertEquals(MessageType.ACT, typeOf(GuidanceProto.Stage.ACT, null));
        assertEquals(MessageType.OTHER_WITH_LOCALIZED_NAME,
                typeOf(GuidanceProto.Stage.OTHER_WITH_LOCALIZED_NAME, null));
        // On arrival only a walking leg is OTHER; no leg and an unknown mode (read as driving) succeed.
        assertEquals(MessageType.OTHER, typeOf(GuidanceProto.Stage.SUCCESS, TravelMode.WALK.ordinal()));
        assertEquals(MessageType.SUCCESS, typeOf(GuidanceProto.Stage.SUCCESS, null));
        assertEquals(MessageType.SUCCESS, typeOf(GuidanceProto.Stage.SUCCESS, 99));
    }

    @Test
    public void messagesAreEqualByTheirTextAndSoundsMapWithNoneSilent() {
        UiMessage act = UiMessage.ofTypeAndIndex(MessageType.ACT, "Turn left", 3);
        // Equality ignores both type and index: an ERROR message with the same text equals the ACT
        // message that has index 3.
        assertEquals(UiMessage.ofType(MessageType.ERROR, "Turn left"), act);
        assertNotEquals(UiMessage.ofType(MessageType.ACT, "Turn right"), act);
        // The printed form carries the type and the spoken text but not the index.
        assertEquals("UiMessage{type=ACT, structuredSpokenText=Turn left}", act.toString());

        // DEFAULT_NONE is expected to give -1, meaning no sound, while null falls back to the
        // default sound; the two are not the same case.
        assertEquals(-1, UiMessage.getSoundResId(AlertSound.DEFAULT_NONE));
        assertEquals(Sounds.DING_DEE, UiMessage.getSoundResId(AlertSound.DING_DEE));
        assertEquals(Sounds.DEFAULT_SOUND, UiMessage.getSoundResId(null));
    }

    private static MessageType typeOf(GuidanceProto.Stage stage, Integer legTravelMode) {
        NavStep navStep = new NavStep();
        // When legTravelMode is null, the step gets no leg object at all, which is the
        // arrival-with-no-leg case.
        if (legTravelMode != null) {
            navStep.leg = new LatLngGroup();
            navStep.leg.travelMode = legTravelMode;
        }
        return UiMessage.forStep(new StepGuidance(stage, navStep), "text", null, null).type;
    }
}
