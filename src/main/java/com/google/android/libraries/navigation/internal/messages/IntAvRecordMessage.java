/*
 * Declares a message type with a NavStateUpdate and an int, answering numbered requests through
 * method a. Those requests keep an initialization flag per instance, supply a field table, create
 * instances and builders, and return the default instance or one shared parser made on demand.
 * Construction is restricted to this class, and the static block makes the default instance when
 * the class loads.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class IntAvRecordMessage extends at<IntAvRecordMessage, IntAvRecordMessage.Builder> implements cj
{
  public static final IntAvRecordMessage DEFAULT_INSTANCE;
  private static volatile cr<IntAvRecordMessage> PARSER;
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
      this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    case 2:
      Object[] objects = {"", ""};
      return a(DEFAULT_INSTANCE, "", objects);
    case 3:
      return new IntAvRecordMessage();
    case 4:
      return new IntAvRecordMessage.Builder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      cr parser = PARSER;
      if (parser == null) {
        synchronized (IntAvRecordMessage.class) {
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

  /**
   * Private, so within this class only case 3 and the static block call it.
   */
  private IntAvRecordMessage()
  {
  }

  static
  {
    // The object is assigned to DEFAULT_INSTANCE before being passed to at.a, so the field is
    // already set by the time at.a receives it.
    IntAvRecordMessage defaultInstance = new IntAvRecordMessage();
    DEFAULT_INSTANCE = defaultInstance;
    at.a(IntAvRecordMessage.class, defaultInstance);
  }

  public static final class Builder extends at.b<IntAvRecordMessage, IntAvRecordMessage.Builder> implements cj
  {
    Builder()
    {
      super(DEFAULT_INSTANCE);
    }
  }
}
