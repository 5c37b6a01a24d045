package com.google.android.libraries.navigation.internal.views;

import com.google.android.libraries.navigation.internal.yv.bv;

import java.util.EnumMap;

/** Holds the supplier that an {@link EnumMapProvider} reads on each call. */
final class EnumMapHolder {
  final bv<EnumMap> supplier;

  EnumMapHolder(bv<EnumMap> supplier) {
    this.supplier = supplier;
  }
}
