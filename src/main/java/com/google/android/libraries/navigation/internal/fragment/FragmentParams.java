/*
 * A holder that cannot be instantiated. It encloses an abstract value type whose three accessors
 * supply a fragment, its FragmentTag and a dw of SearchTag values.
 */
package com.google.android.libraries.navigation.internal.fragment;

import androidx.fragment.app.Fragment;
import com.google.android.libraries.navigation.internal.yx.dw;

/**
 * The parameters of a fragment push.
 */
final class FragmentParams {
  private FragmentParams() {}

  /** The fragment to push, its tag and the tags it can be found by. */
  abstract static class BusinessAgent {
    abstract Fragment fragment();

    abstract FragmentTag fragmentTag();

    abstract dw<SearchTag> fragmentSearchTags();
  }
}
