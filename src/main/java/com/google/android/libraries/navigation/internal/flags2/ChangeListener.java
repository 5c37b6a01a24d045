package com.google.android.libraries.navigation.internal.flags2;

/** Listener that is notified when a flag loader's values change. */
public interface ChangeListener {
  void onChanged();
}
