/*
 * Holds three fixed single-letter shader variable names as constant fields.
 */
package com.google.android.apps.gmm.renderer;

/**
 * Three shader variable names.
 */
public final class NameTriple {
  public final String first = "e";
  public final String second = "f";
  public final String third = "g";
}
