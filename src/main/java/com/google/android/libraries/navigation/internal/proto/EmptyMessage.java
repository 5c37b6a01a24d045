/*
 * Defines a message type with no data fields. Its constructor is private, so instances come only
 * from the static initializer and from the dispatch method. Class initialization builds one shared
 * DEFAULT_INSTANCE and hands it to at.a before publishing it. Builder construction and the lazily
 * created parser both start from that instance.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class EmptyMessage extends at<EmptyMessage, EmptyMessage.Builder>
    implements cj {
  private EmptyMessage() {}

  public static final EmptyMessage DEFAULT_INSTANCE;

  static {
    EmptyMessage defaultInstance = new EmptyMessage();

    at.a(EmptyMessage.class, defaultInstance);

    DEFAULT_INSTANCE = defaultInstance;
  }

  // Protobuf runtime dispatch; the operation code is one-based.
  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    // Subtracting one maps codes 1 through 7 onto cases 0 through 6. For example, code 7 lands on
    // case 6 and returns the parser, while code 0 or 8 reaches default and throws.
    switch (methodToInvoke - 1) {
      case 0:
        // With no fields to check, this always answers 1, so case 1 ignores obj and records
        // nothing.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[0];
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new EmptyMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cr p = parser;
          if (p == null) {
            // The volatile read above skips the lock once parser is set. Re-reading it under the
            // class lock keeps two first callers from each creating an a_2.
            synchronized (EmptyMessage.class) {
              p = parser;
              if (p == null) {
                p = new at.a_2<>(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }
          return p;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends at.b<EmptyMessage, Builder>
      implements cj {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile cr<EmptyMessage> parser;
}
