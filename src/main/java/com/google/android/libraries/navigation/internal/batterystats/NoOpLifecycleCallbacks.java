/*
 * Lifecycle callbacks that add no behavior to LifecycleCallbacksBase.
 */
package com.google.android.libraries.navigation.internal.batterystats;

final class NoOpLifecycleCallbacks  extends LifecycleCallbacksBase {
}
