/*
 * Represents a point held as float latitude and longitude plus an int bitField0, all zero in a new
 * instance. Construction is confined to the class. The static initializer creates DEFAULT_INSTANCE
 * and passes it to at.a. The dispatch method returns fresh instances, builders, the default, or a
 * parser built once from it.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class Point2D extends at<Point2D, Point2D.Builder>
    implements cj {
  private Point2D() {}

  public static final Point2D DEFAULT_INSTANCE;

  static {
    Point2D defaultInstance = new Point2D();

    at.a(Point2D.class, defaultInstance);

    DEFAULT_INSTANCE = defaultInstance;
  }

  public int bitField0;

  /**
   * Adjacent float values near 37 are about 0.0000038 apart, so any finer detail in a coordinate
   * of that size is lost when stored here.
   */
  public float latitude;

  public float longitude;

  // Protobuf runtime dispatch; the operation code is one-based.
  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        // Always 1, and case 1 keeps nothing, so there is no per-instance flag here.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          // Three entries for the three data fields bitField0, latitude and longitude.
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new Point2D();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cr p = parser;
          if (p == null) {
            // Taking the class lock and re-checking keeps concurrent first calls from publishing
            // two different parsers.
            synchronized (Point2D.class) {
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
      extends at.b<Point2D, Builder>
      implements cj {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile cr<Point2D> parser;
}
