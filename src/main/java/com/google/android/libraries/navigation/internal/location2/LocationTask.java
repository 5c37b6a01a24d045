/*
 * A location feed body that loops on a TaskControl until it returns.
 */
package com.google.android.libraries.navigation.internal.location2;

interface LocationTask {
  void run(TaskControl control);
}
