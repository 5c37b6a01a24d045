/*
 * Defines a value class with no instance fields whose only state is static: a shared
 * DEFAULT_INSTANCE created once during class initialization and a PARSER built lazily on first
 * request. The protected method a chooses its result from its int argument, and the nested builder
 * is constructed from DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageA extends at<NoFieldsMessageA, NoFieldsMessageA.NoFieldsMessageABuilder> implements cj {
   public static final NoFieldsMessageA DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageA> PARSER;

   private NoFieldsMessageA() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Subtracting one maps method values 1 to 7 onto cases 0 to 6; for example method 6 reaches
      // case 5 and returns DEFAULT_INSTANCE, while 0 or 8 throws.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Empty because the class declares no instance fields.
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageA();
      case 4:
         return new NoFieldsMessageA.NoFieldsMessageABuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            synchronized(NoFieldsMessageA.class) {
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
      NoFieldsMessageA instance = new NoFieldsMessageA();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageA.class, instance);
   }

   public static final class NoFieldsMessageABuilder extends at.b<NoFieldsMessageA, NoFieldsMessageA.NoFieldsMessageABuilder> implements cj {
      NoFieldsMessageABuilder() {
         super(NoFieldsMessageA.DEFAULT_INSTANCE);
      }
   }
}
