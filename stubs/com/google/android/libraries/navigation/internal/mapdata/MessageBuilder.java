// Stand-in for the navigation library's map feature message (mapdata.MessageBuilder), with the fields its callers read.
package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

/** A map feature to label. */
public final class MessageBuilder extends at<MessageBuilder, MessageBuilder.Builder> implements cj {

  /** The feature's attributes. */
  public com.google.android.libraries.navigation.internal.adh.bh<
          com.google.android.libraries.navigation.internal.protos.Attribute>
      attributes =
          (com.google.android.libraries.navigation.internal.adh.bh<
                  com.google.android.libraries.navigation.internal.protos.Attribute>)
              (com.google.android.libraries.navigation.internal.adh.bh)
                  com.google.android.libraries.navigation.internal.adh.cv.b;

  private MessageBuilder() {}

  public static final MessageBuilder DEFAULT_INSTANCE;

  static {
    MessageBuilder defaultInstance = new MessageBuilder();
    at.a(MessageBuilder.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return a(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new MessageBuilder();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cr p = parser;
          if (p == null) {
            synchronized (MessageBuilder.class) {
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

  public static final class Builder extends at.b<MessageBuilder, Builder> implements cj {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile cr<MessageBuilder> parser;
}
