/*
 * Supplies names as a bb of af<String>; DEFAULT_SOURCE is the EmptyNameSource instance.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import com.google.android.libraries.navigation.internal.yv.af;
import com.google.android.libraries.navigation.internal.zz.bb;

public interface NameSource {

  NameSource DEFAULT_SOURCE = EmptyNameSource.INSTANCE;

  bb<af<String>> fetchNames();
}
