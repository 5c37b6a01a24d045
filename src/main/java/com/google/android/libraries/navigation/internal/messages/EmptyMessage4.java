/*
 * Declares a message type with no fields whose dispatch method answers the same numbered requests
 * as the other message types here. Its answers about the initialization flag are fixed: it always
 * reports 1 and ignores any attempt to set the flag. The parser is built on the first request and
 * shared after that. The static block publishes DEFAULT_INSTANCE before any Builder or parser can
 * be created from it.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class EmptyMessage4 extends at<EmptyMessage4, EmptyMessage4.Builder> implements cj
{
  public static final EmptyMessage4 DEFAULT_INSTANCE;
  private static volatile cr<EmptyMessage4> PARSER;

    // Generated-message operations, selected by a one-based operation code.
    @Override
    protected final Object a(int method, Object arg0)
    {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Nothing is stored, because case 0 returns a constant, and arg0 is not read.
                return null;
            case 2:
                // The table is empty, matching a type that declares no instance fields.
                Object[] objects = new Object[0];
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EmptyMessage4();
            case 4:
                return new EmptyMessage4.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    private EmptyMessage4()
    {
    }

    static {
        EmptyMessage4 defaultInstance = new EmptyMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        at.a(EmptyMessage4.class, defaultInstance);
    }

  public static final class Builder extends at.b<EmptyMessage4, EmptyMessage4.Builder> implements cj
  {
    Builder()
    {
        super(DEFAULT_INSTANCE);
    }
  }
}
