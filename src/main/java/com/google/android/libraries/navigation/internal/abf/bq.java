/*
 * Message type without fields, worked by its base type through the dispatcher a(int, Object).
 * Because nothing can be missing, the dispatcher reports initialization as always done and keeps
 * no flag, while the other codes still give the default instance, new instances, Builders and a
 * lazily made parser.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

/**
 * Representation for an empty proto.
 */
public final class bq extends at<bq, bq.Builder>
  implements cj {
    /**
     * Private, so objects come only from the new-instance branch and the static block.
     */
    private bq() {
    }

    public static final class Builder extends at.b<bq, Builder>
      implements cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(int methodToInvoke, Object arg0) {
        // The minus one maps codes 1 to 7 onto cases 0 to 6; any other code throws.
        switch (methodToInvoke - 1) {
            case 2: { // message info
                // Empty, since there are no fields to describe.
                Object[] objects = new Object[] {};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: // new instance
                return new bq();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // parser
                cr<bq> parser = PARSER;
                // Double-checked locking: the re-read under the class lock keeps one parser even
                // when threads race here.
                if (parser == null) {
                    synchronized (bq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                              new at.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: // always initialized
                // Answers 1 for every call because no field can leave the message incomplete.
                return (byte) 1;
            case 1: // nothing to memoize
                // Nothing is stored, so a later read still answers 1.
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final bq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new bq();
        a(bq.class, DEFAULT_INSTANCE);
    }

    private static volatile cr<bq> PARSER;
}
