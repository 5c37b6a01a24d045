package com.google.android.libraries.navigation.internal.poi;

import com.google.android.libraries.navigation.internal.pj.d;
import com.google.android.libraries.navigation.internal.yv.af;

/**
 * An object that holds a request context.
 */
public interface ContextSource {
  /** Returns the request context wrapped in {@link af}. */
  af<d> getContext();
}
