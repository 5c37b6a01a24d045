/*
 * parse throws the checked ProtoParseException, so every caller must catch or declare it.
 */
package com.google.android.libraries.navigation.internal.proto;

/**
 * Parses a message of type T from a range of bytes.
 */
public interface Extension<T> {
  T parse(byte[] bytes, int offset, int length, ExtensionRegistry registry) throws ProtoParseException;
}
