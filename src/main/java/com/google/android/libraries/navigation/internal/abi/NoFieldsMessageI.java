/*
 * Defines a value class without instance fields that keeps one DEFAULT_INSTANCE, set in the static
 * initializer, and builds its PARSER lazily, at most once. The nested builder is constructed from
 * DEFAULT_INSTANCE, and the protected method a returns a byte, null, metadata, a new object, a
 * builder, the default or the parser, selected by its int argument.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageI extends at<NoFieldsMessageI, NoFieldsMessageI.NoFieldsMessageIBuilder> implements cj {
   public static final NoFieldsMessageI DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageI> PARSER;

   private NoFieldsMessageI() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Method 4 lands on case 3 and yields a fresh instance, distinct from DEFAULT_INSTANCE;
      // values outside 1 to 7 throw.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // No entries, matching the lack of instance fields.
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageI();
      case 4:
         return new NoFieldsMessageI.NoFieldsMessageIBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            synchronized(NoFieldsMessageI.class) {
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
      NoFieldsMessageI instance = new NoFieldsMessageI();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageI.class, instance);
   }

   public static final class NoFieldsMessageIBuilder extends at.b<NoFieldsMessageI, NoFieldsMessageI.NoFieldsMessageIBuilder> implements cj {
      NoFieldsMessageIBuilder() {
         super(NoFieldsMessageI.DEFAULT_INSTANCE);
      }
   }
}
