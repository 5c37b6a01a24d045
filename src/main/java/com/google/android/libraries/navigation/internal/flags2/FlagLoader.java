package com.google.android.libraries.navigation.internal.flags2;

import androidx.annotation.Nullable;

/** Simple interface for reading raw values via some back-end. */
interface FlagLoader {
  @Nullable
  Object getValue(String key);
}
