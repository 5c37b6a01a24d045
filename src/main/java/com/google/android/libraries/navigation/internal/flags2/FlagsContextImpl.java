/*
 * Holds a Context together with a supplier of hermetic file overrides, and is returned by
 * FlagsContext.create. The context must not be null. The supplier may be null: equals and hashCode
 * treat a null supplier as matching only another null one, and otherwise compare suppliers by
 * their own equals.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.common.base.Supplier;

final class FlagsContextImpl extends FlagsContext {
  private final Context context;
  private final Supplier<Optional<HermeticFileOverrides>> hermeticOverrides;

  FlagsContextImpl(Context context, Supplier<Optional<HermeticFileOverrides>> hermeticOverrides) {
    // Rejected here because equals and hashCode call methods on the context without a null check.
    if (context == null) {
      throw new NullPointerException("Null context");
    } else {
      this.context = context;
    }
    this.hermeticOverrides = hermeticOverrides;
  }

  @Override
  final Context getContext() {
    return context;
  }

  @Override
  final Supplier<Optional<HermeticFileOverrides>> getHermeticOverrides() {
    return hermeticOverrides;
  }

  @Override
  public final String toString() {
    String string = String.valueOf(context);
    String string2 = String.valueOf(hermeticOverrides);
    // 46 is the length of the fixed text: 21 for "FlagsContext{context=", 24 for ",
    // hermeticFileOverrides=" and 1 for "}". It pre-sizes the builder.
    StringBuilder sb = new StringBuilder(46 + String.valueOf(string).length() + String.valueOf(string2).length()).append("FlagsContext{context=").append(string).append(", hermeticFileOverrides=").append(string2).append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof FlagsContext) {
      FlagsContext other = (FlagsContext) obj;
      // Accepts any FlagsContext, reading it through its getters.
      return this.context.equals(other.getContext()) && (hermeticOverrides == null ? other.getHermeticOverrides() == null : hermeticOverrides.equals(other.getHermeticOverrides()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int contextHash = this.context.hashCode();
    // For a context hash h the result is ((h ^ 1000003) * 1000003) ^ overridesHash, where int
    // overflow wraps around and a null supplier counts as 0.
    int mixed = (contextHash ^ 1000003) * 1000003;
    int overridesHash = this.hermeticOverrides == null ? 0 : hermeticOverrides.hashCode();
    return mixed ^ overridesHash;
  }
}
