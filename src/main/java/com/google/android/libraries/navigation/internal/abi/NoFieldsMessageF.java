/*
 * Defines a field-less value class whose static state is one DEFAULT_INSTANCE, created at class
 * initialization, and a PARSER made lazily once. The builder starts from DEFAULT_INSTANCE, and the
 * protected method a selects what to return by its int argument.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageF extends at<NoFieldsMessageF, NoFieldsMessageF.NoFieldsMessageFBuilder> implements cj {
   public static final NoFieldsMessageF DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageF> PARSER;

   private NoFieldsMessageF() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Method values 1 to 7 reach cases 0 to 6; method 3 lands on case 2 and passes an empty
      // field array with DEFAULT_INSTANCE to the inherited a.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageF();
      case 4:
         return new NoFieldsMessageF.NoFieldsMessageFBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            // Rechecking PARSER while holding the class lock prevents two threads from each
            // creating a parser.
            synchronized(NoFieldsMessageF.class) {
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
      NoFieldsMessageF instance = new NoFieldsMessageF();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageF.class, instance);
   }

   public static final class NoFieldsMessageFBuilder extends at.b<NoFieldsMessageF, NoFieldsMessageF.NoFieldsMessageFBuilder> implements cj {
      NoFieldsMessageFBuilder() {
         super(NoFieldsMessageF.DEFAULT_INSTANCE);
      }
   }
}
