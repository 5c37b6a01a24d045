/*
 * Defines a message class holding two string-to-string maps, entries and extras, both starting as
 * the shared empty cc.b. The static block creates one DEFAULT_INSTANCE and registers it with at.
 * Operations are routed through a(int, Object), which supplies the schema, new messages, builders,
 * the default instance and a parser created on first request.
 */
package com.google.android.libraries.navigation.internal.stringmap;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.ca;
import com.google.android.libraries.navigation.internal.adh.cc;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.el;

public final class StringMapProto extends at<StringMapProto, StringMapProto.Builder> implements cj {
    public static final StringMapProto DEFAULT_INSTANCE;
    private static volatile cr<StringMapProto> parser;
    public cc<String, String> entries = cc.b;
    public cc<String, String> extras = cc.b;

    /**
     * Both nested default holders describe entries with string keys and values. As static nested
     * classes, they are initialized only on first access, which happens when operation code 3
     * builds the schema.
     */
    private static final class MapEntryDefaults {
        public static final ca<String, String> entryDefaults = ca.a(el.STRING, "", el.STRING, "");
    }

    private static final class ValueEntryDefaults {
        public static final ca<String, String> valueDefaults = ca.a(el.STRING, "", el.STRING, "");
    }

    /**
     * A Builder always starts from DEFAULT_INSTANCE, so the static block must have run before any
     * builder exists.
     */
    public static final class Builder extends at.b<StringMapProto, StringMapProto.Builder> implements cj {
        Builder() {
            super(StringMapProto.DEFAULT_INSTANCE);
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before at.a registers it. Builder and operation codes 3, 6
        // and 7 all read this field.
        StringMapProto stringMapProto = new StringMapProto();
        DEFAULT_INSTANCE = stringMapProto;
        at.a(StringMapProto.class, stringMapProto);
    }

    private StringMapProto() {
    }

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(int i, Object obj) {
        // Operation codes are 1-based: code 1 reaches case 0 and code 7 reaches case 6. Any code
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Builds the schema from DEFAULT_INSTANCE and an array that includes both
                // map-entry default descriptors.
                Object[] objArr = {"", ValueEntryDefaults.valueDefaults, "", MapEntryDefaults.entryDefaults};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StringMapProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile parser is read once without a lock, then
                // re-read under the class lock. Concurrent first calls therefore create only one
                // at.a_2, and later calls return the cached parser without locking.
                cr<StringMapProto> extension = parser;
                if (extension == null) {
                    synchronized (StringMapProto.class) {
                        extension = parser;
                        if (extension == null) {
                            extension = new at.a_2<>(DEFAULT_INSTANCE);
                            parser = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
