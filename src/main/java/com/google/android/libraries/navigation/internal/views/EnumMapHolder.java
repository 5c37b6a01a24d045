/*
 * Keeps a Guava Supplier of a raw EnumMap in a package-visible final field; readers call get() on
 * it themselves.
 */
package com.google.android.libraries.navigation.internal.views;

import com.google.common.base.Supplier;

import java.util.EnumMap;

/** Holds the supplier that an {@link EnumMapProvider} reads on each call. */
final class EnumMapHolder {
  final Supplier<EnumMap> supplier;

  EnumMapHolder(Supplier<EnumMap> supplier) {
    this.supplier = supplier;
  }
}
