/*
 * Immutable value object holding a fragment, its FragmentTag and its search tags, with equals,
 * hashCode and toString all built from those three fields. PushFragmentParamsBuilder builds it,
 * and that builder guarantees none of the fields is null.
 */
package com.google.android.libraries.navigation.internal.fragment;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.navigation.internal.yx.dw;

final class PushFragmentParams extends FragmentParams.BusinessAgent {
  private final Fragment fragment;

  private final FragmentTag fragmentTag;

  private final dw<SearchTag> fragmentSearchTags;

  PushFragmentParams(Fragment fragment, FragmentTag fragmentTag, dw<SearchTag> fragmentSearchTags) {
    this.fragment = fragment;
    this.fragmentTag = fragmentTag;
    this.fragmentSearchTags = fragmentSearchTags;
  }

  @Override
  final Fragment fragment() {
    return fragment;
  }

  @Override
  final FragmentTag fragmentTag() {
    return fragmentTag;
  }

  @Override
  final dw<SearchTag> fragmentSearchTags() {
    return fragmentSearchTags;
  }

  @Override
  public final String toString() {
    return "PushFragmentParams{"
        + "fragment=" + fragment + ", "
        + "fragmentTag=" + fragmentTag + ", "
        + "fragmentSearchTags=" + fragmentSearchTags
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FragmentParams.BusinessAgent can compare equal, because comparison goes through its
    // accessors rather than the concrete class.
    if (o instanceof FragmentParams.BusinessAgent) {
      FragmentParams.BusinessAgent that = (FragmentParams.BusinessAgent) o;
      return this.fragment.equals(that.fragment())
          && this.fragmentTag.equals(that.fragmentTag())
          && this.fragmentSearchTags.equals(that.fragmentSearchTags());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starting from 1, each field in turn is mixed in by multiplying by 1000003 and XOR-ing in the
    // field's hash. int overflow wraps silently, and since the same fields as equals are used,
    // equal PushFragmentParams instances hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fragment.hashCode();
    h$ *= 1000003;
    h$ ^= fragmentTag.hashCode();
    h$ *= 1000003;
    h$ ^= fragmentSearchTags.hashCode();
    return h$;
  }
}
