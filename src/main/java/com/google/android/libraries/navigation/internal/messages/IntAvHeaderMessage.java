/*
 * Declares a message type with a NavStateUpdate and an int, driven through one method that takes a
 * numeric request code and an optional argument. Two of the codes share the per-instance
 * initialization flag, one writing it and one reading it. The others create instances and
 * builders, or return the default instance and a parser that is made once and reused.
 * DEFAULT_INSTANCE is created and registered by the static block as the class loads.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class IntAvHeaderMessage extends at<IntAvHeaderMessage, IntAvHeaderMessage.Builder> implements cj
{
  public static final IntAvHeaderMessage DEFAULT_INSTANCE;
  private static volatile cr<IntAvHeaderMessage> PARSER;
  public NavStateUpdate detail;
  public int value;
  private byte memoizedIsInitialized = 2;

  // Generated-message operations, selected by a one-based operation code.
  @Override
  protected final Object a(int method, Object arg0)
  {
    switch (method - 1)
    {
    case 0:
      return this.memoizedIsInitialized;
    case 1:
      // A non-null arg0 stores 1 and a null arg0 stores 0; nothing else about arg0 is kept. After
      // this runs, case 0 no longer returns the starting 2.
      this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    case 2:
      Object[] objects = {"", ""};
      return a(DEFAULT_INSTANCE, "", objects);
    case 3:
      // The new instance is built through the private constructor, so detail is null, value is 0
      // and the flag is 2.
      return new IntAvHeaderMessage();
    case 4:
      return new IntAvHeaderMessage.Builder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      cr parser = PARSER;
      if (parser == null) {
        synchronized (IntAvHeaderMessage.class) {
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

  private IntAvHeaderMessage()
  {
  }

  static
  {
    IntAvHeaderMessage defaultInstance = new IntAvHeaderMessage();
    DEFAULT_INSTANCE = defaultInstance;
    at.a(IntAvHeaderMessage.class, defaultInstance);
  }

  public static final class Builder extends at.b<IntAvHeaderMessage, IntAvHeaderMessage.Builder> implements cj
  {
    Builder()
    {
      super(DEFAULT_INSTANCE);
    }
  }
}
