/*
 * Defines a message with a single list of long values, a shared default instance and a parser
 * created on first request. The builder appends values one at a time. Before each append, the
 * message swaps its list for a copy from at.a whenever the list's a() check is false. The dispatch
 * method a(int, Object) returns a different object for each request number.
 */
package com.google.android.libraries.navigation.internal.qs;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bi;
import com.google.android.libraries.navigation.internal.adh.bw;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class Settings2 {
    public static final class SettingsMessage extends at<SettingsMessage, SettingsMessage.SettingsMessageBuilder> implements cj {
        public static final SettingsMessage DEFAULT_INSTANCE;
        /**
         * Created at most once, under the class lock, on the first parser request; volatile so
         * other threads see the assigned parser.
         */
        private static volatile cr<SettingsMessage> PARSER;
        public bi values;

        private SettingsMessage() {
            // Starts as the shared bw.b list; ensureMutable swaps it out before a write whenever
            // a() on it is false.
            values = bw.b;
        }

        public static final class SettingsMessageBuilder extends at.b<SettingsMessage, SettingsMessageBuilder> implements cj {
            public final SettingsMessageBuilder setValue(long value) {
                // Runs p() and clears c_3 before the first write through this builder, so later
                // calls skip this step.
                if (c_3) {
                    p();
                    c_3 = false;
                }

                SettingsMessage message = b_4;
                // Must come before the append so the value goes into the copied list whenever a
                // copy was needed.
                message.ensureMutable();
                message.values.a(value);
                return this;
            }

            SettingsMessageBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        // Replaces an immutable value list with a mutable copy before it is changed.
        final void ensureMutable() {
            bi current;
            if (!(current = values).a()) {
                // Only replaces the list when a() is false; otherwise the current list is kept and
                // written in place.
                values = at.a(current);
                return;
            }

        }

        @Override
        protected final Object a(int method, Object arg) {
            Object result;
            // Subtracting 1 maps request numbers 1 to 7 onto cases 0 to 6; for example, 4 gives
            // case 3, a new empty message, and any other number throws
            // UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    result = (byte) 1;
                    break;
                case 1:
                    result = null;
                    break;
                case 2:
                    Object[] objects = new Object[]{""};
                    result = a(DEFAULT_INSTANCE, "", objects);
                    break;
                case 3:
                    result = new SettingsMessage();
                    break;
                case 4:
                    result = new SettingsMessageBuilder();
                    break;
                case 5:
                    result = DEFAULT_INSTANCE;
                    break;
                case 6:
                    // Double-checked read: the second read inside the lock stops two threads that
                    // both saw null from each creating a parser.
                    cr parser = PARSER;
                    result = parser;
                    if (parser == null) {
                        synchronized (SettingsMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }

                            result = parser;
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }

            return result;
        }

        static {
            // Runs on first use of the class, so DEFAULT_INSTANCE is set and registered through
            // at.a before any builder constructor reads it.
            SettingsMessage instance = new SettingsMessage();
            DEFAULT_INSTANCE = instance;
            at.a(SettingsMessage.class, instance);
        }
    }
}
