/*
 * Extends ActivityLifecycle with a hook that receives a newly created Activity and its Bundle.
 */
package com.google.android.libraries.navigation.internal.factory;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityCallback extends ActivityLifecycle {
    void onActivityCreated(Activity activity, Bundle bundle);
}
