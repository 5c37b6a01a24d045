/*
 * Mutable message holder with public fields; bitField0 records which fields are present.
 */
package com.google.android.libraries.navigation.internal.directions;

/** The wire form of one part of a guidance message: a canned message id, present when bit 8 is set. */
public class MessagePartProto {
  public int bitField0;
  public int cannedMessageId;
}
