/*
 * Defines a value class with four boolean flags and a string, built on the same pattern as its
 * sibling classes. One DEFAULT_INSTANCE is created during class initialization, builders start
 * from it, and the protected method a returns metadata, instances, builders or a lazily created
 * PARSER depending on its int argument.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class CrashReportConfig extends at<CrashReportConfig, CrashReportConfig.CrashReportConfigBuilder> implements cj {
   public static final CrashReportConfig DEFAULT_INSTANCE;
   private static volatile cr<CrashReportConfig> PARSER;
   public int bitField0;
   public boolean primaryFlag;
   public boolean secondaryFlag;
   public boolean tertiaryFlag;
   public boolean quaternaryFlag;
   public String reportType;

   private CrashReportConfig() {
      // Every instance, DEFAULT_INSTANCE included, starts with this string instead of null, so
      // reading reportType on a fresh object gives "CRASH_REPORT".
      this.reportType = "CRASH_REPORT";
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Six entries, one per instance field: bitField0, the four flags and reportType.
         Object[] fieldInfo = new Object[]{"", "", "", "", "", ""};
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new CrashReportConfig();
      case 4:
         return new CrashReportConfig.CrashReportConfigBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            // The class lock plus the second null check ensures PARSER is created at most once,
            // even if threads request it concurrently.
            synchronized(CrashReportConfig.class) {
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
      CrashReportConfig instance = new CrashReportConfig();
      DEFAULT_INSTANCE = instance;
      at.a(CrashReportConfig.class, instance);
   }

   public static final class CrashReportConfigBuilder extends at.b<CrashReportConfig, CrashReportConfig.CrashReportConfigBuilder> implements cj {
      CrashReportConfigBuilder() {
         super(CrashReportConfig.DEFAULT_INSTANCE);
      }
   }
}
