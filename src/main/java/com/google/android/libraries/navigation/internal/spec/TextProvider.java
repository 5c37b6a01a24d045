package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

/** Value spec that provides texts. */
public interface TextProvider {

  /** Returns the text for this value. */
  public CharSequence getText(Context context);
}
