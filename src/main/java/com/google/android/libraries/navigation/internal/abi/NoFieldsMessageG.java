/*
 * Defines a value class with no instance fields. A single DEFAULT_INSTANCE is made during class
 * initialization, and builders are seeded from it. PARSER is created at most once through
 * double-checked locking, and the protected method a picks among these objects by its int
 * argument.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageG extends at<NoFieldsMessageG, NoFieldsMessageG.NoFieldsMessageGBuilder> implements cj {
   public static final NoFieldsMessageG DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageG> PARSER;

   private NoFieldsMessageG() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Shifting by one means method 5 reaches case 4 and returns a new builder, and unlisted
      // values throw UnsupportedOperationException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Zero entries, since nothing is declared per instance.
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageG();
      case 4:
         return new NoFieldsMessageG.NoFieldsMessageGBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            synchronized(NoFieldsMessageG.class) {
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
      NoFieldsMessageG instance = new NoFieldsMessageG();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageG.class, instance);
   }

   public static final class NoFieldsMessageGBuilder extends at.b<NoFieldsMessageG, NoFieldsMessageG.NoFieldsMessageGBuilder> implements cj {
      NoFieldsMessageGBuilder() {
         super(NoFieldsMessageG.DEFAULT_INSTANCE);
      }
   }
}
