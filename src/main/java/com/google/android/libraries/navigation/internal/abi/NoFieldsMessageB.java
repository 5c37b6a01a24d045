/*
 * Defines a field-less value class that shares one DEFAULT_INSTANCE, set up in the static
 * initializer, and creates its PARSER only when first asked for it. The builder is seeded with
 * DEFAULT_INSTANCE, and the protected method a picks among the constant byte, null, metadata, a
 * new object, a builder, the default or the parser.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageB extends at<NoFieldsMessageB, NoFieldsMessageB.NoFieldsMessageBBuilder> implements cj {
   public static final NoFieldsMessageB DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageB> PARSER;

   private NoFieldsMessageB() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Method values 1 through 7 select cases 0 through 6; method 4, for instance, lands on case
      // 3 and returns a new NoFieldsMessageB.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // No entries, since there are no instance fields to describe.
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageB();
      case 4:
         return new NoFieldsMessageB.NoFieldsMessageBBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            synchronized(NoFieldsMessageB.class) {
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
      NoFieldsMessageB instance = new NoFieldsMessageB();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageB.class, instance);
   }

   public static final class NoFieldsMessageBBuilder extends at.b<NoFieldsMessageB, NoFieldsMessageB.NoFieldsMessageBBuilder> implements cj {
      NoFieldsMessageBBuilder() {
         super(NoFieldsMessageB.DEFAULT_INSTANCE);
      }
   }
}
