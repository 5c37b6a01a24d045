/*
 * Checked exception carrying only a message, with no cause or extra fields.
 */
package com.google.android.libraries.navigation.internal.proto;

/**
 * Thrown when bytes do not parse as the message that they are read as.
 */
public class ProtoParseException extends Exception {
  public ProtoParseException(String message) {
    super(message);
  }
}
