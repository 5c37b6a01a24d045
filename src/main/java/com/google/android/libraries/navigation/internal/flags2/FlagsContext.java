package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.common.base.Supplier;

/**
 * A wrapper for a Context together with its hermetic file overrides, compared by value.
 */
abstract class FlagsContext {

  static FlagsContext create(Context context, Supplier<Optional<HermeticFileOverrides>> hermeticOverrides) {
    return new FlagsContextImpl(context, hermeticOverrides);
  }

  /** Returns the enclosed Context. */
  abstract Context getContext();

  /** Returns the supplier of hermetic file overrides for this Context. */
  abstract Supplier<Optional<HermeticFileOverrides>> getHermeticOverrides();
}
