/*
 * Defines a message type holding an int and a bh list of EnumItem entries, along with EnumItem
 * itself, a nested type holding an int and an ItemContent. Each class keeps its own default
 * instance, its own lazily built parser and its own memo byte. Each answers requests through an
 * a(int, Object) override with the same seven cases. Both default instances are created by static
 * initializers before any Builder can exist, because each Builder constructor hands its class's
 * DEFAULT_INSTANCE to its superclass.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cv;
import com.google.android.libraries.navigation.internal.aci.ItemContent;

public final class EnumListMessage extends at<EnumListMessage, EnumListMessage.Builder> implements cj {
    public int intValue;
    public bh<EnumItem> enumValues;
    public static final EnumListMessage DEFAULT_INSTANCE;
    private static volatile cr<EnumListMessage> PARSER;
    /**
     * The constructor sets this to 2. Case 1 replaces it with 0 or 1 and case 0 returns it, so 2
     * means case 1 has not yet run on this instance.
     */
    private byte memoizedIsInitialized;

    private EnumListMessage() {
        this.memoizedIsInitialized = 2;
        // The cast through raw bh lets cv.b be stored as bh<EnumItem>. intValue gets no assignment
        // and keeps the Java default of 0.
        this.enumValues = (bh<EnumItem>)(bh)cv.b;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Subtracting 1 maps method 1 to case 0 and method 7 to case 6; method 3, for example,
        // lands on case 2. Values outside 1 to 7 throw.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Worked example: a fresh instance reports 2 through case 0. After a case 1 call
                // with a non-null o it reports 1, and after one with null it reports 0.
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                // Besides two string entries, this array carries EnumItem.class, the only class
                // object passed in this outer type's message info.
                return a(EnumListMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumItem.class });
            }
            case 3: {
                return new EnumListMessage();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return EnumListMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = EnumListMessage.PARSER;
                // The volatile field is read once without locking, and only a null result takes
                // the class lock and reads again. Concurrent first calls therefore build one
                // parser, and once PARSER is set, later calls skip the lock.
                if (parser == null) {
                    synchronized (EnumListMessage.class) {
                        parser = EnumListMessage.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(EnumListMessage.DEFAULT_INSTANCE);
                            EnumListMessage.PARSER = (cr<EnumListMessage>)parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // The assignment inside the argument sets DEFAULT_INSTANCE before the static a receives
        // it, so case 5 and the Builder constructor find it set.
        EnumListMessage.a(EnumListMessage.class, DEFAULT_INSTANCE = new EnumListMessage());
    }

    public static final class Builder extends at.b<EnumListMessage, EnumListMessage.Builder> implements cj {
        Builder() {
            super(EnumListMessage.DEFAULT_INSTANCE);
        }
    }

    /**
     * EnumItem's DEFAULT_INSTANCE and PARSER are separate from the outer class's, and its parser
     * lock is EnumItem.class, so creating one parser never waits on the other.
     */
    public static final class EnumItem extends at<EnumItem, EnumItem.Builder> implements cj {
        public int intValue;
        public ItemContent messageValue;
        public static final EnumItem DEFAULT_INSTANCE;
        private static volatile cr<EnumItem> PARSER;
        private byte memoizedIsInitialized;

        private EnumItem() {
            // Nothing besides the memo byte is set, so intValue starts at 0 and messageValue at
            // null.
            this.memoizedIsInitialized = 2;
        }

        // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
        @Override
        protected final Object a(final int method, final Object o) {
            switch (method - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    // Two string entries and no class object, unlike the outer type's info.
                    return a(EnumItem.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                }
                case 3: {
                    return new EnumItem();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return EnumItem.DEFAULT_INSTANCE;
                }
                case 6: {
                    cr parser = EnumItem.PARSER;
                    if (parser == null) {
                        synchronized (EnumItem.class) {
                            parser = EnumItem.PARSER;
                            if (parser == null) {
                                parser = new at.a_2<>(EnumItem.DEFAULT_INSTANCE);
                                EnumItem.PARSER = (cr<EnumItem>)parser;
                            }
                        }
                    }
                    return parser;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        static {
            // This runs when EnumItem is first initialized, independently of the outer class's
            // static block.
            EnumItem.a(EnumItem.class, DEFAULT_INSTANCE = new EnumItem());
        }

        public static final class Builder extends at.b<EnumItem, EnumItem.Builder> implements cj {
            Builder() {
                super(EnumItem.DEFAULT_INSTANCE);
            }
        }
    }
}
