/*
 * Holds two list-bearing message types: Group2 keeps a bh list of RecordTypes.Record items, and
 * Collection2 keeps a bh list of Group2 entries, the same Group2 type that ContainerMessage.Detail
 * refers to. GroupHolder declares nothing but these nested classes. Each follows the pattern of
 * the other message types here: a static default instance registered through at.a, and a private
 * constructor that sets the initialization byte to 2 and seeds its list from cv.b. An a(int,
 * Object) switch returns instances, Builders or a parser created once.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;
import com.google.android.libraries.navigation.internal.proto.RecordTypes;

public final class GroupHolder {
    
    public static final class Group2 extends at<Group2, Group2.Builder> implements cj {
        public static final Group2 defaultInstance;
        private static volatile cr<Group2> parser;
        public int flags;
        public bh<RecordTypes.Record> items;
        private byte memoizedIsInitialized;
        
        @SuppressWarnings("unchecked")
        private Group2() {
            super();
            this.memoizedIsInitialized = 2;
            // The cast through the raw bh type lets cv.b be stored as bh<RecordTypes.Record>, and
            // the unchecked warning it raises is what the constructor's annotation suppresses.
            // Each instance built here starts with the reference held in cv.b rather than the
            // default null.
            this.items = (bh<RecordTypes.Record>) (bh) cv.b;
        }
        
        @Override
        protected final Object a(final int n, final Object o) {
            // n = 1 returns the initialization byte, n = 2 sets it from o and n = 7 returns the
            // parser; n below 1 or above 7 throws.
            switch (n - 1) {
                default: 
                    throw new UnsupportedOperationException();
                case 6: {
                    // Lazily creates the parser shared by all instances.
                    cr<Group2> parser = Group2.parser;
                    if (parser == null) {
                        synchronized (Group2.class) {
                            // Checked again inside the lock so that a parser another thread stored
                            // after the first test is kept rather than replaced by a second one.
                            parser = Group2.parser;
                            if (parser == null) {
                                parser = new at.a_2<>(Group2.defaultInstance);
                                Group2.parser = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 5: {
                    return Group2.defaultInstance;
                }
                case 4: {
                    return new Builder();
                }
                case 3: {
                    return new Group2();
                }
                case 2: {
                    // The third array element, RecordTypes.Record.class, matches the element type
                    // of items; Collection2 passes Group2.class in this position for its entries
                    // list.
                    return a(Group2.defaultInstance, "", new Object[] { "", "", RecordTypes.Record.class });
                }
                case 1: {
                    this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                    return null;
                }
                case 0: {
                    return this.memoizedIsInitialized;
                }
            }
        }
        
        static {
            at.a(Group2.class, defaultInstance = new Group2());
        }
        
        public static final class Builder extends at.b<Group2, Builder> implements cj
        {
            Builder() {
                super(Group2.defaultInstance);
            }
        }
    }
    
    public static final class Collection2 extends at<Collection2, Collection2.Builder> implements cj {
        public static final Collection2 defaultInstance;
        private static volatile cr<Collection2> parser;
        public int flags;
        public bh<Group2> entries;
        private byte memoizedIsInitialized;
        
        @SuppressWarnings("unchecked")
        private Collection2() {
            super();
            this.memoizedIsInitialized = 2;
            // Seeded from cv.b through the same raw cast as Group2.items, so entries starts from
            // that reference rather than from null.
            this.entries = (bh<Group2>) (bh) cv.b;
        }
        
        @Override
        protected final Object a(final int n, final Object o) {
            switch (n - 1) {
                default: 
                    throw new UnsupportedOperationException();
                case 6: {
                    // Lazily creates the parser shared by all instances.
                    cr<Collection2> parser = Collection2.parser;
                    if (parser == null) {
                        synchronized (Collection2.class) {
                            parser = Collection2.parser;
                            if (parser == null) {
                                parser = new at.a_2<>(Collection2.defaultInstance);
                                Collection2.parser = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 5: {
                    return Collection2.defaultInstance;
                }
                case 4: {
                    return new Builder();
                }
                case 3: {
                    return new Collection2();
                }
                case 2: {
                    return a(Collection2.defaultInstance, "", new Object[] { "", "", Group2.class });
                }
                case 1: {
                    // Stores 0 for a null o and 1 otherwise; the 2 set by the constructor remains
                    // until this runs.
                    this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                    return null;
                }
                case 0: {
                    return this.memoizedIsInitialized;
                }
            }
        }
        
        static {
            // The default instance is assigned before at.a receives it, so Builder constructors
            // and case 5 see a non-null value.
            at.a(Collection2.class, defaultInstance = new Collection2());
        }
        
        public static final class Builder extends at.b<Collection2, Builder> implements cj
        {
            Builder() {
                super(Collection2.defaultInstance);
            }
        }
    }
}
