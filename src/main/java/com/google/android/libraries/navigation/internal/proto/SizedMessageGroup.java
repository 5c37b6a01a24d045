package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class SizedMessageGroup {

  public static final class SizedMessage
      extends at<SizedMessage, SizedMessage.Builder>
      implements cj {
    private SizedMessage() {}

    public static final SizedMessage DEFAULT_INSTANCE;

    static {
      SizedMessage defaultInstance = new SizedMessage();

      at.a(SizedMessage.class, defaultInstance);

      DEFAULT_INSTANCE = defaultInstance;
    }

    public int bitField0;

    public NavStateUpdate update;

    // Protobuf runtime dispatch; the operation code is one-based.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2:
          Object[] objects = new Object[] {
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);

        case 3:
          return new SizedMessage();

        case 4:
          return new Builder();

        case 5:
          return DEFAULT_INSTANCE;

        case 6:
          cr p = parser;
          if (p == null) {
            synchronized (SizedMessage.class) {
              p = parser;
              if (p == null) {
                p = new at.a_2<>(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }
          return p;
      }

      throw new UnsupportedOperationException();
    }

    public static final class Builder extends at.b<SizedMessage, Builder>
        implements cj {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cr<SizedMessage> parser;

    private byte memoizedIsInitialized = 2;
  }
}
