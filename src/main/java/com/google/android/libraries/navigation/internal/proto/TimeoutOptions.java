/*
 * Holds three int timeout values, a bd-typed settings reference and bitField0, along with a
 * memoized flag that case 0 reads and case 1 writes. The static initializer creates
 * DEFAULT_INSTANCE and registers it with at.a. The dispatch method returns that default, new
 * instances, builders seeded from it, or a parser created once under the class lock.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.aw;
import com.google.android.libraries.navigation.internal.adh.bd;

public final class TimeoutOptions
    extends at<TimeoutOptions, TimeoutOptions.Builder>
    implements cj {
  private TimeoutOptions() {}

  public static final TimeoutOptions DEFAULT_INSTANCE;

  static {
    TimeoutOptions defaultInstance = new TimeoutOptions();

    at.a(TimeoutOptions.class, defaultInstance);

    DEFAULT_INSTANCE = defaultInstance;
  }

  public int bitField0;

  /**
   * All three timeouts start at 0 in a new instance; this class fixes no unit for them.
   */
  public int connectTimeout;

  public int readTimeout;

  public int writeTimeout;

  /**
   * Every new instance, including DEFAULT_INSTANCE, starts out referring to the same static aw.b
   * object rather than to one of its own.
   */
  public bd settings = aw.b;

  // Protobuf runtime dispatch; the operation code is one-based.
  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        // 2 until case 1 runs on this instance.
        return memoizedIsInitialized;
      case 1:
        // Tests only whether obj is null: null stores 0, anything else stores 1.
        memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
        return null;
      case 2:
        {
          // Five entries, one per data field: bitField0, the three timeouts and settings.
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new TimeoutOptions();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cr p = parser;
          if (p == null) {
            // The inner re-check stops a second thread from overwriting a parser the first has
            // already published.
            synchronized (TimeoutOptions.class) {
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

  public static final class Builder
      extends at.b<TimeoutOptions, Builder>
      implements cj {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile cr<TimeoutOptions> parser;

  private byte memoizedIsInitialized = 2;
}
