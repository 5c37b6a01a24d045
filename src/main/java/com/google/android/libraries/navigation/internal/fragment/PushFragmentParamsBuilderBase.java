/*
 * Abstract builder contract for push-fragment parameters: three setters that return the builder so
 * calls can be chained, and build, which produces a FragmentParams.BusinessAgent.
 */
package com.google.android.libraries.navigation.internal.fragment;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.navigation.internal.yx.dw;

abstract class PushFragmentParamsBuilderBase {
  abstract PushFragmentParamsBuilderBase setFragment(Fragment fragment);

  abstract PushFragmentParamsBuilderBase setFragmentTag(FragmentTag fragmentTag);

  abstract PushFragmentParamsBuilderBase setFragmentSearchTags(dw<SearchTag> fragmentSearchTags);

  abstract FragmentParams.BusinessAgent build();
}
