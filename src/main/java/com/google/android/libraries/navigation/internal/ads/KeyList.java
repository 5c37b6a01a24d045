/*
 * Defines a message type whose only data is a list of KeyEntry elements, built on the `at` base
 * class with a nested builder. The static initializer makes one DEFAULT_INSTANCE and hands it to
 * `at.a`, and both the builder and the lazily made parser start from that instance. All per-type
 * actions go through `a(int, Object)`, which picks one of seven cases from its first argument.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;

public final class KeyList extends com.google.android.libraries.navigation.internal.adh.at<KeyList, KeyList.KeyListBuilder> implements cj {
   public static final KeyList DEFAULT_INSTANCE;
   private static volatile cr<KeyList> PARSER;
   private byte memoizedIsInitialized = 2;
   public bh<KeyEntry> entries;

   private KeyList() {
      // Each new instance, DEFAULT_INSTANCE included, starts with entries holding the one shared
      // cv.b reference until the field is reassigned.
      this.entries = ((bh)cv.b);
   }

   static {
      KeyList instance;
      instance = new KeyList();
      DEFAULT_INSTANCE = instance;
      com.google.android.libraries.navigation.internal.adh.at.a(KeyList.class, instance);
   }

   @Override
   protected final Object a(int method, Object arg) {
      // The shift maps method values 1 to 7 onto cases 0 to 6; for example 7 reaches the parser
      // case, while 0 or 8 reach default and throw.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2: {
         // Two entries: one for the entries field, then KeyEntry.class, the element type of that
         // list.
         Object[] objects = {"", KeyEntry.class};
         return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new KeyList();
      case 4:
         return new KeyList.KeyListBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // double-checked lazy creation of the shared parser
         cr parser = PARSER;
         // When PARSER is already set, the lock is skipped; PARSER is volatile, so a parser set by
         // another thread is seen fully built.
         if(parser == null) {
            synchronized(KeyList.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class KeyListBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<KeyList, KeyList.KeyListBuilder> implements cj {
      KeyListBuilder() {
         // Every builder starts from the shared DEFAULT_INSTANCE rather than from a fresh object.
         super(KeyList.DEFAULT_INSTANCE);
      }
   }
}
