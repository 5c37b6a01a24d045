/*
 * Collects the three required values of a PushFragmentParams through setters that reject null, and
 * build creates the object only once all three have been set.
 */
package com.google.android.libraries.navigation.internal.fragment;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.navigation.internal.yx.dw;

final class PushFragmentParamsBuilder extends PushFragmentParamsBuilderBase {
  private Fragment fragment;

  private FragmentTag fragmentTag;

  private dw<SearchTag> fragmentSearchTags;

  @Override
  PushFragmentParamsBuilderBase setFragment(Fragment fragment) {
    // Because the setters throw on null, build sees null only for properties that were never set.
    if (fragment == null) {
      throw new NullPointerException("Null fragment");
    }
    this.fragment = fragment;
    return this;
  }

  @Override
  PushFragmentParamsBuilderBase setFragmentTag(FragmentTag fragmentTag) {
    if (fragmentTag == null) {
      throw new NullPointerException("Null fragmentTag");
    }
    this.fragmentTag = fragmentTag;
    return this;
  }

  @Override
  PushFragmentParamsBuilderBase setFragmentSearchTags(dw<SearchTag> fragmentSearchTags) {
    if (fragmentSearchTags == null) {
      throw new NullPointerException("Null fragmentSearchTags");
    }
    this.fragmentSearchTags = fragmentSearchTags;
    return this;
  }

  @Override
  FragmentParams.BusinessAgent build() {
    // Every unset property is appended with a leading space, so one exception names all of them.
    // For example, with only fragment set, the message ends in "Missing required properties:
    // fragmentTag fragmentSearchTags".
    String missing = "";
    if (fragment == null) {
      missing += " fragment";
    }
    if (fragmentTag == null) {
      missing += " fragmentTag";
    }
    if (fragmentSearchTags == null) {
      missing += " fragmentSearchTags";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new PushFragmentParams(
        fragment,
        fragmentTag,
        fragmentSearchTags);
  }
}
