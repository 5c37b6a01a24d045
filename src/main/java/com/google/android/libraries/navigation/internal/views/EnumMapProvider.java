/*
 * Implements b by returning whatever the owner's supplier yields, read afresh on each call to a().
 */
package com.google.android.libraries.navigation.internal.views;

import com.google.android.libraries.navigation.internal.mf.b;

import java.util.EnumMap;

final class EnumMapProvider implements b {
  private final EnumMapHolder owner;

  @Override
  public final EnumMap a() {
    return owner.supplier.get();
  }

  EnumMapProvider(EnumMapHolder owner) {
    this.owner = owner;
  }
}
