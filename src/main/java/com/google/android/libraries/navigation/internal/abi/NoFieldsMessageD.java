/*
 * Defines a field-less value class that keeps one shared DEFAULT_INSTANCE and a PARSER created
 * lazily under the class lock. Its builder is constructed from DEFAULT_INSTANCE, and the protected
 * method a uses its int argument to choose which object to return.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NoFieldsMessageD extends at<NoFieldsMessageD, NoFieldsMessageD.NoFieldsMessageDBuilder> implements cj {
   public static final NoFieldsMessageD DEFAULT_INSTANCE;
   private static volatile cr<NoFieldsMessageD> PARSER;

   private NoFieldsMessageD() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Values 1 to 7 map to cases 0 to 6; method 2 reaches case 1 and returns null, and values
      // outside that range throw UnsupportedOperationException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Empty because no instance fields are declared.
         Object[] fieldInfo = new Object[0];
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new NoFieldsMessageD();
      case 4:
         return new NoFieldsMessageD.NoFieldsMessageDBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            // The second read under this lock keeps concurrent first requests from building two
            // parsers.
            synchronized(NoFieldsMessageD.class) {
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
      NoFieldsMessageD instance = new NoFieldsMessageD();
      DEFAULT_INSTANCE = instance;
      at.a(NoFieldsMessageD.class, instance);
   }

   public static final class NoFieldsMessageDBuilder extends at.b<NoFieldsMessageD, NoFieldsMessageD.NoFieldsMessageDBuilder> implements cj {
      NoFieldsMessageDBuilder() {
         super(NoFieldsMessageD.DEFAULT_INSTANCE);
      }
   }
}
