/*
 * Defines a value class with no instance fields, so all instances are alike. One DEFAULT_INSTANCE
 * is made at class initialization and used to seed builders, and PARSER is built once on demand.
 * The protected method a chooses its result from an int argument.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageE extends at<NoFieldsMessageE, NoFieldsMessageE.NoFieldsMessageEBuilder> implements cj {
   public static final NoFieldsMessageE DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageE> PARSER;

   private NoFieldsMessageE() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // The argument is shifted down by one, so method 1 hits case 0 and returns the byte 1, while
      // 0 or anything above 7 throws.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Empty array, as the class has no instance fields.
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageE();
      case 4:
         return new NoFieldsMessageE.NoFieldsMessageEBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            synchronized(NoFieldsMessageE.class) {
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
      NoFieldsMessageE instance = new NoFieldsMessageE();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageE.class, instance);
   }

   public static final class NoFieldsMessageEBuilder extends at.b<NoFieldsMessageE, NoFieldsMessageE.NoFieldsMessageEBuilder> implements cj {
      NoFieldsMessageEBuilder() {
         super(NoFieldsMessageE.DEFAULT_INSTANCE);
      }
   }
}
