/*
 * Returns the supplied Clock when the optional holds one, else a BusinessAgent; the default is
 * built on every call, even when it is not used.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.clock.BusinessAgent;
import com.google.android.libraries.navigation.internal.time.Clock;

public class ResultFactory {
    static Clock resolveDefault(ValueFuture<Clock> valueFuture) {
        return valueFuture.orElse(new BusinessAgent());
    }
}
