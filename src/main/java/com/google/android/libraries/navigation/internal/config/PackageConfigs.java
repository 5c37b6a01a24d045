package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

/** Holder of the package config proto message. */
public final class PackageConfigs {

  /** Proto message for a package config. */
  public static final class PackageConfig
      extends at<PackageConfig, PackageConfig.Builder>
      implements cj {

    private PackageConfig() {}

    public static final PackageConfig DEFAULT_INSTANCE;

    private static volatile cr<PackageConfig> PARSER;

    // The field names stay as they are: the proto runtime finds the fields by these names.

    // Name used as the key.
    public String b = "";

    // Account type number.
    public int d;

    // Sticky account support.
    public boolean f;

    // Default support.
    public boolean e;

    // Whether the key gets the app's package name appended.
    public boolean c;

    public int a;

    public static final class Builder
        extends at.b<PackageConfig, Builder>
        implements cj {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects =
              new Object[] {
                "",
                "",
                "",
                "",
                com.google.android.libraries.navigation.internal.aae.a_2.a_3.b(),
                "",
                ""
              };
          String info = "";
          return a(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new PackageConfig();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          {
            cr<PackageConfig> parser = PARSER;
            if (parser == null) {
              synchronized (PackageConfig.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new at.a_2<PackageConfig>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      PackageConfig defaultInstance = new PackageConfig();
      DEFAULT_INSTANCE = defaultInstance;
      at.a(PackageConfig.class, defaultInstance);
    }
  }
}
