/*
 * Defines a field-less value class whose only state is static: DEFAULT_INSTANCE, created once at
 * class initialization, and PARSER, created on first request under the class lock. Builders start
 * from DEFAULT_INSTANCE, and the protected method a maps an int argument to the object it returns.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageH extends at<NoFieldsMessageH, NoFieldsMessageH.NoFieldsMessageHBuilder> implements cj {
   public static final NoFieldsMessageH DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageH> PARSER;

   private NoFieldsMessageH() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Cases 0 to 6 correspond to method values 1 to 7; method 6 returns the shared
      // DEFAULT_INSTANCE on every call.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Empty because the class has no instance fields.
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageH();
      case 4:
         return new NoFieldsMessageH.NoFieldsMessageHBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            synchronized(NoFieldsMessageH.class) {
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
      NoFieldsMessageH instance = new NoFieldsMessageH();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageH.class, instance);
   }

   public static final class NoFieldsMessageHBuilder extends at.b<NoFieldsMessageH, NoFieldsMessageH.NoFieldsMessageHBuilder> implements cj {
      NoFieldsMessageHBuilder() {
         super(NoFieldsMessageH.DEFAULT_INSTANCE);
      }
   }
}
