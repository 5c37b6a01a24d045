package com.google.android.libraries.navigation.internal.ui;

import com.google.android.libraries.navigation.internal.base.ToStrings;
import com.google.android.libraries.navigation.internal.collect.FrozenMap;
import com.google.android.libraries.navigation.internal.collect.FrozenMapBuilder;
import com.google.android.libraries.navigation.internal.nlg.NlgPayload;
import com.google.android.libraries.navigation.internal.protos.LatLngGroup;
import com.google.android.libraries.navigation.internal.res.Sounds;
import com.google.android.libraries.navigation.internal.route2.MessagePart;
import com.google.android.libraries.navigation.internal.route2.StepGuidance;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

/** Guidance message data. */
public final class UiMessage {

    // Maps AlertSound values to sound resource ids.

    private static final FrozenMap<AlertSound, Integer> soundResIds =
            new FrozenMapBuilder<AlertSound, Integer>()
                    .put(AlertSound.DEFAULT_NONE, -1)
                    .put(AlertSound.PAH_DEE, Sounds.PAH_DEE)
                    .put(AlertSound.PAH_DUM, Sounds.PAH_DUM)
                    .put(AlertSound.DRING_DRING, Sounds.DRING_DRING)
                    .put(AlertSound.TAH_LAH_LAH, Sounds.TAH_LAH_LAH)
                    .put(AlertSound.DING_DEE, Sounds.DING_DEE)
                    .build();

    /** Spoken text with its matched guidance, or null if not set. */
    public SpokenDistanceText spokenText;

    /** The category of this message. */
    public final MessageType type;

    public final StepGuidance step;

    public final int stepIndex;

    public final NavigationText structuredSpokenText;
    public final String uri;

    /** The canned message of this message, or null if it has none. */
    public final MessagePart cannedMessage;

    private UiMessage(
            MessageType type,
            StepGuidance step,
            String message,
            String uri,
            MessagePart cannedMessage,
            NlgPayload payload,
            int stepIndex) {
        this.type = type;
        this.step = step;
        this.stepIndex = stepIndex;
        // NavigationText.create rejects a null message with NullPointerException, so every factory
        // needs non-null text.
        this.structuredSpokenText = NavigationText.create(message, payload);
        this.uri = null;
        this.cannedMessage = cannedMessage;
    }

    /** Create a message that applies to a single step. */
    public static UiMessage forStep(StepGuidance step, String message, MessagePart cannedMessage, NlgPayload payload) {
        MessageType type;
        // The message type follows the position of the step's stage.
        switch (step.stage.ordinal()) {
            case 0:
                type = MessageType.PREPARE;
                break;
            case 1:
                type = MessageType.ACT;
                break;
            case 2:
                // Unknown travel-mode numbers count as DRIVE, so only a WALK leg turns this stage
                // into OTHER. With no leg the type is SUCCESS.
                LatLngGroup leg = step.getNavStep().leg;
                if (leg != null) {
                    TravelMode travelMode = TravelMode.forNumber(leg.travelMode);
                    if (travelMode == null) {
                        travelMode = TravelMode.DRIVE;
                    }
                    type =
                            travelMode == TravelMode.WALK ? MessageType.OTHER : MessageType.SUCCESS;
                } else {
                    type = MessageType.SUCCESS;
                }
                break;
            case 3:
                type = MessageType.OTHER_WITH_LOCALIZED_NAME;
                break;
            default:
                type = MessageType.UNKNOWN;
        }
        // -1 means no step index; see hasStepIndex.
        return new UiMessage(type, step, message, null, cannedMessage, payload, -1);
    }

    /** Create a message of the given type for the given step index. */
    public static UiMessage ofTypeAndIndex(MessageType type, String message, int stepIndex) {
        return new UiMessage(type, null, message, null, null, null, stepIndex);
    }

    /**
     * Create a message of the given type with the given canned message.
     */
    public static UiMessage ofTypeAndCanned(
            MessageType type, String message, MessagePart cannedMessage) {
        return new UiMessage(type, null, message, null, cannedMessage, null, -1);
    }

    /** Create a message of the given type. */
    public static UiMessage ofType(MessageType type, String message) {
        return new UiMessage(type, null, message, null, null, null, -1);
    }

    /** Tests if the {@link #stepIndex} for the guidance message is valid. */
    public final boolean hasStepIndex() {
        return this.stepIndex != -1;
    }

    @Override
    public final int hashCode() {
        // Equality and hash use only the spoken text and payload. Type, step, index and canned
        // part are ignored, so messages differing only in those collapse in sets and maps.
        return structuredSpokenText.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof UiMessage) {
            UiMessage message = (UiMessage) other;
            return message.structuredSpokenText.equals(structuredSpokenText);
        }
        return false;
    }

    @Override
    public final String toString() {
        // Null fields are omitted, and step, stepIndex and spokenText are never printed.
        ToStrings.Helper helper = ToStrings.helper(this);
        helper.omitNulls = true;
        return helper
                .add("type", type)
                .add("uri", uri)
                .add("structuredSpokenText", structuredSpokenText)
                .add("cannedMessage", cannedMessage)
                .toString();
    }

    /** Returns the resource id for the given {@link AlertSound}. */
    public static int getSoundResId(AlertSound alertSound) {
        // DEFAULT_NONE maps to -1, not to DEFAULT_SOUND; the fallback only covers a value missing
        // from the map.
        Integer found = soundResIds.get(alertSound);
        int resId = (found != null) ? found : Sounds.DEFAULT_SOUND;
        return resId;
    }
}
