/*
 * Defines a value class without instance fields: its static initializer creates the single
 * DEFAULT_INSTANCE before anything else can read it, and PARSER stays null until case 6 of a
 * builds it. The nested builder starts from DEFAULT_INSTANCE, and a maps its int argument to the
 * object it returns.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageC extends at<NoFieldsMessageC, NoFieldsMessageC.NoFieldsMessageCBuilder> implements cj {
   public static final NoFieldsMessageC DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageC> PARSER;

   private NoFieldsMessageC() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // After subtracting one, only 0 through 6 are handled; for example method 7 reaches case 6
      // and returns the lazily built parser, and any other value throws.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Zero-length, matching the absence of instance fields.
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageC();
      case 4:
         return new NoFieldsMessageC.NoFieldsMessageCBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            synchronized(NoFieldsMessageC.class) {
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
      NoFieldsMessageC instance = new NoFieldsMessageC();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageC.class, instance);
   }

   public static final class NoFieldsMessageCBuilder extends at.b<NoFieldsMessageC, NoFieldsMessageC.NoFieldsMessageCBuilder> implements cj {
      NoFieldsMessageCBuilder() {
         super(NoFieldsMessageC.DEFAULT_INSTANCE);
      }
   }
}
