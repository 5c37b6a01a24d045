package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class RouteRequest
    extends at<RouteRequest, RouteRequest.Builder>
    implements cj {
  private RouteRequest() {}

  public static final RouteRequest DEFAULT_INSTANCE;

  static {
    RouteRequest defaultInstance = new RouteRequest();

    at.a(RouteRequest.class, defaultInstance);

    DEFAULT_INSTANCE = defaultInstance;
  }

  public int bitField0;

  public RouteOrigin origin;

  public Point2D destination;

  // Protobuf runtime dispatch; the operation code is one-based.
  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new RouteRequest();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cr p = parser;
          if (p == null) {
            synchronized (RouteRequest.class) {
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
      extends at.b<RouteRequest, Builder>
      implements cj {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile cr<RouteRequest> parser;
}
