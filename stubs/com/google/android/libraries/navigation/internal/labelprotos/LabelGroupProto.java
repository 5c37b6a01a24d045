// Stand-in for the navigation library's label group message: the group kinds that callers name.
package com.google.android.libraries.navigation.internal.labelprotos;

public final class LabelGroupProto {
    private LabelGroupProto() {
    }

    public enum Type {
        UNKNOWN,
        PRIMARY_LABEL_GROUP,
        SECONDARY_LABEL_GROUP
    }
}
