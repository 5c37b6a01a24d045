/*
 * Holds twelve numeric constants in public static fields that other code reads by name; the fields
 * are not final, so any code can reassign them at run time.
 */
package com.google.android.libraries.navigation.internal.drawables;

public final class DrawableIds {
  public static int icon1 = 2130837527;
  public static int icon2 = 2130837604;
  public static int icon3 = 2130837622;
  public static int icon4 = 2130837623;
  public static int icon5 = 2130837627;
  public static int icon6 = 2130837694;
  public static int icon7 = 2130837722;
  public static int icon8 = 2130837793;
  public static int icon9 = 2130837799;
  public static int icon10 = 2130837834;
  public static int icon11 = 2130837867;
  public static int icon12 = 2130837922;
}
