/*
 * Wraps a FragmentView in the base holder, and hands that same object back either typed as
 * FragmentView or as the FragmentHolder content.
 */
package com.google.android.libraries.navigation.internal.fragmentstate;

import com.google.android.libraries.navigation.internal.annotation.PerfTracked;
import com.google.android.libraries.navigation.internal.holder.BaseFragmentHolder;
import com.google.android.libraries.navigation.internal.holder.FragmentHolder;
import com.google.android.libraries.navigation.internal.route3.FragmentView;

/** Holds a {@link FragmentView}. */
@PerfTracked
public class FragmentStateProvider extends BaseFragmentHolder {
  public FragmentStateProvider(FragmentView fragment) {
    super(fragment);
  }

  /** Returns the held fragment. */
  public final FragmentView getFragment() {
    // The cast relies on content still being the FragmentView given to the constructor; anything
    // else stored there makes it throw ClassCastException.
    return (FragmentView) content;
  }

  @Override
  public final FragmentHolder getContent() {
    return getFragment();
  }
}
