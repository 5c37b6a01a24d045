/*
 * Defines three nested value classes that follow one pattern: AssistiveTabs holds an int and a
 * TabConfig reference, TabConfig holds four ints and a TabOptions reference, and TabOptions holds
 * a boolean. The TabType enum maps int numbers to named constants. Each class creates one
 * DEFAULT_INSTANCE in its static initializer and builds its builder from that instance. Each
 * answers requests through the protected method a, whose int argument picks a constant byte, null,
 * field metadata, a new instance, a new builder, the default instance or a lazily created PARSER.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.az;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class AssistiveTabs extends at<AssistiveTabs, AssistiveTabs.AssistiveTabsBuilder> implements AssistiveTabsOrBuilder {
   public static final AssistiveTabs DEFAULT_INSTANCE;
   /**
    * Starts null and is filled in by case 6 of a; volatile so a thread that reads it outside the
    * lock sees the object only after its construction has finished.
    */
   private static volatile cr<AssistiveTabs> PARSER;
   public int bitField0;
   public int intValue;
   /**
    * The private constructor leaves this null, so DEFAULT_INSTANCE and instances made by case 3
    * carry no TabConfig until one is assigned.
    */
   public TabConfig tabConfig;

   private AssistiveTabs() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Subtracting one turns method values 1 through 7 into cases 0 through 6; for example method
      // 5 reaches case 4 and returns a new builder, while method 0 or 8 falls to default and
      // throws UnsupportedOperationException.
      switch(method - 1) {
      case 0:
         // Returns the byte 1 without looking at any field.
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Three entries, matching the three instance fields declared above; TabConfig and
         // TabOptions use six and two for their own fields.
         Object[] fieldInfo = new Object[]{"", "", ""};
         return a(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new AssistiveTabs();
      case 4:
         return new AssistiveTabs.AssistiveTabsBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         cr parser = PARSER;
         if (parser == null) {
            synchronized(AssistiveTabs.class) {
               // Read again under the lock because another thread may have stored a parser between
               // the first check and acquiring the lock; without this read two objects could be
               // created.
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
      // DEFAULT_INSTANCE is set during class initialization, before any builder exists, because
      // builder constructors and cases 2, 5 and 6 of a all read it.
      AssistiveTabs instance = new AssistiveTabs();
      DEFAULT_INSTANCE = instance;
      at.a(AssistiveTabs.class, instance);
   }

   public static final class AssistiveTabsBuilder extends at.b<AssistiveTabs, AssistiveTabs.AssistiveTabsBuilder> implements AssistiveTabsOrBuilder {
      AssistiveTabsBuilder() {
         // Every builder starts from the shared default instance rather than from a fresh object.
         super(AssistiveTabs.DEFAULT_INSTANCE);
      }
   }

   /**
    * Same dispatch and lazy parser pattern as the outer class, with its own DEFAULT_INSTANCE and
    * PARSER; options points to a nested TabOptions and starts null.
    */
   public static final class TabConfig extends at<TabConfig, TabConfig.TabConfigBuilder> implements cj {
      public static final TabConfig DEFAULT_INSTANCE;
      private static volatile cr<TabConfig> PARSER;
      public int bitField0;
      public int tabType;
      public int primaryValue;
      public int secondaryValue;
      public int tertiaryValue;
      public TabOptions options;

      private TabConfig() {
      }

      @Override
      protected final Object a(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Six entries, one per instance field of TabConfig, counting bitField0 and options.
            Object[] fieldInfo = new Object[]{"", "", "", "", "", ""};
            return a(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new TabConfig();
         case 4:
            return new TabConfig.TabConfigBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            cr parser = PARSER;
            if (parser == null) {
               synchronized(TabConfig.class) {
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
         TabConfig instance = new TabConfig();
         DEFAULT_INSTANCE = instance;
         at.a(TabConfig.class, instance);
      }

      public static final class TabConfigBuilder extends at.b<TabConfig, TabConfig.TabConfigBuilder> implements cj {
         TabConfigBuilder() {
            super(TabConfig.DEFAULT_INSTANCE);
         }
      }

      public static final class TabOptions extends at<TabOptions, TabOptions.TabOptionsBuilder> implements cj {
         public static final TabOptions DEFAULT_INSTANCE;
         private static volatile cr<TabOptions> PARSER;
         public int bitField0;
         public boolean enabled;

         private TabOptions() {
         }

         @Override
         protected final Object a(int method, Object arg) {
            switch(method - 1) {
            case 0:
               return (byte)1;
            case 1:
               return null;
            case 2:
               // Two entries, for bitField0 and enabled.
               Object[] fieldInfo = new Object[]{"", ""};
               return a(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
               return new TabOptions();
            case 4:
               return new TabOptions.TabOptionsBuilder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               cr parser = PARSER;
               if (parser == null) {
                  synchronized(TabOptions.class) {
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
            TabOptions instance = new TabOptions();
            DEFAULT_INSTANCE = instance;
            at.a(TabOptions.class, instance);
         }

         public static final class TabOptionsBuilder extends at.b<TabOptions, TabOptions.TabOptionsBuilder> implements cj {
            TabOptionsBuilder() {
               super(TabOptions.DEFAULT_INSTANCE);
            }
         }
      }

      /**
       * Numbers are explicit and skip 6, so from INBOX onward they differ from ordinal(); DRIVING
       * and TRANSIT are deprecated but forNumber still resolves them.
       */
      public static enum TabType implements az {
         UNKNOWN_ASSISTIVE_TAB_TYPE(0),
         EXPLORE(1),
         @Deprecated
         DRIVING(2),
         @Deprecated
         TRANSIT(3),
         FEED(4),
         COMMUTE(5),
         INBOX(7),
         INFORMAL_TRANSIT(8),
         MAPPERS_COMMUNITY(9),
         SAVED_TRIPS(10),
         CONTRIBUTE(11),
         SAVED_LISTS(12),
         UPDATES(13),
         TRANSPORTATION(14);

         public final int number;

         @Override
         public final int a() {
            // Returns the declared number, not the ordinal: INBOX has ordinal 6 but returns 7.
            return this.number;
         }

         /**
          * Maps a number back to its constant through an explicit switch; numbers without a
          * constant yield null instead of throwing, so callers must handle null.
          */
         public static TabType forNumber(int number) {
            switch(number) {
            case 0:
               return UNKNOWN_ASSISTIVE_TAB_TYPE;
            case 1:
               return EXPLORE;
            case 2:
               return DRIVING;
            case 3:
               return TRANSIT;
            case 4:
               return FEED;
            case 5:
               return COMMUTE;
            // 6 has no constant and shares the default branch, so forNumber(6) returns null just
            // as forNumber(-1) or forNumber(15) does.
            case 6:
            default:
               return null;
            case 7:
               return INBOX;
            case 8:
               return INFORMAL_TRANSIT;
            case 9:
               return MAPPERS_COMMUNITY;
            case 10:
               return SAVED_TRIPS;
            case 11:
               return CONTRIBUTE;
            case 12:
               return SAVED_LISTS;
            case 13:
               return UPDATES;
            case 14:
               return TRANSPORTATION;
            }
         }

         @Override
         public final String toString() {
            // Combines the class name, the identity hash in hex, the number and name(); for FEED
            // the result contains " number=4 name=FEED".
            StringBuilder builder = new StringBuilder();
            builder.append("");
            builder.append(this.getClass().getName());
            builder.append("");
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=");
            builder.append(this.number);
            builder.append(" name=");
            builder.append(this.name());
            builder.append("");
            return builder.toString();
         }

         private TabType(int number) {
            this.number = number;
         }
      }
   }
}
