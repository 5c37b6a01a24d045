// Stand-in for the navigation library's guidance message (not in this tree): the stages of a step's guidance.
package com.google.android.libraries.navigation.internal.protos;

public final class GuidanceProto {
    private GuidanceProto() {
    }

    /** In order: before the maneuver, at it, on arrival, and a message naming a place. */
    public enum Stage {
        PREPARE,
        ACT,
        SUCCESS,
        OTHER_WITH_LOCALIZED_NAME
    }
}
