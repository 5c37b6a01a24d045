/*
 * Exposes three more EventCode constants, each a ClientEventKey built from a fixed integer. They
 * are set the same way as in NavFlags: one static initializer creates every listed key in order
 * the first time any field is read.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.events.EventCode;
import com.google.android.libraries.navigation.internal.keys.ClientEventKey;

public final class NavFlagsSecondary {

  /**
   * These blank finals are assigned once each in the static block. Reading any of them initializes
   * the class and runs every construction listed there.
   */
  public static final EventCode primaryFlag;
  public static final EventCode secondaryFlag;
  public static final EventCode tertiaryFlag;

  // Only some of these codes are kept in fields; the rest are constructed and discarded.
  static {
    new ClientEventKey(10197);
    new ClientEventKey(10532);
    // primaryFlag wraps 10531, not 10532, which is constructed just before it.
    primaryFlag = new ClientEventKey(10531);
    new ClientEventKey(11293);
    new ClientEventKey(10278);
    new ClientEventKey(10434);
    new ClientEventKey(12479);
    new ClientEventKey(12481);
    new ClientEventKey(11276);
    new ClientEventKey(25357);
    new ClientEventKey(30125);
    new ClientEventKey(32270);
    new ClientEventKey(17171);
    new ClientEventKey(17172);
    new ClientEventKey(17173);
    new ClientEventKey(17174);
    new ClientEventKey(30940);
    new ClientEventKey(30941);
    new ClientEventKey(30942);
    new ClientEventKey(9357);
    // secondaryFlag takes 9358, and tertiaryFlag takes 12962 two lines later. An exception from
    // any construction before them leaves them unset and the class unusable.
    secondaryFlag = new ClientEventKey(9358);
    new ClientEventKey(36306);
    tertiaryFlag = new ClientEventKey(12962);
    new ClientEventKey(17976);
    new ClientEventKey(19954);
    new ClientEventKey(38471);
    new ClientEventKey(38470);
    new ClientEventKey(38469);
    new ClientEventKey(11278);
    new ClientEventKey(11280);
    new ClientEventKey(11279);
    new ClientEventKey(12017);
    new ClientEventKey(12013);
    new ClientEventKey(11316);
    new ClientEventKey(11315);
    new ClientEventKey(11277);
    new ClientEventKey(20868);
    new ClientEventKey(17343);
    new ClientEventKey(9474);
    new ClientEventKey(9473);
    new ClientEventKey(9359);
    new ClientEventKey(10707);
    new ClientEventKey(36008);
    new ClientEventKey(10927);
    new ClientEventKey(9790);
    new ClientEventKey(11565);
    new ClientEventKey(11566);
    new ClientEventKey(8723);
    new ClientEventKey(7834);
  }

}
