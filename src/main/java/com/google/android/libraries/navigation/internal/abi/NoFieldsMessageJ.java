/*
 * Defines a field-less value class built on the same pattern as its siblings: one DEFAULT_INSTANCE
 * created at class initialization, builders seeded from it, and a PARSER made lazily once. The
 * protected method a chooses among these by its int argument.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageJ extends at<NoFieldsMessageJ, NoFieldsMessageJ.NoFieldsMessageJBuilder> implements cj {
   public static final NoFieldsMessageJ DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageJ> PARSER;

   private NoFieldsMessageJ() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // After subtracting one, method 7 reaches case 6 and returns the parser, creating it on the
      // first call only; other unlisted values throw.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Zero-length because the class declares no instance fields.
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageJ();
      case 4:
         return new NoFieldsMessageJ.NoFieldsMessageJBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            synchronized(NoFieldsMessageJ.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new at.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      // Assigned before any builder exists, since the builder constructor and cases 2, 5 and 6
      // read DEFAULT_INSTANCE.
      NoFieldsMessageJ instance = new NoFieldsMessageJ();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageJ.class, instance);
   }

   public static final class NoFieldsMessageJBuilder extends at.b<NoFieldsMessageJ, NoFieldsMessageJ.NoFieldsMessageJBuilder> implements cj {
      NoFieldsMessageJBuilder() {
         super(NoFieldsMessageJ.DEFAULT_INSTANCE);
      }
   }
}
