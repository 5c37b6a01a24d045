/*
 * Contract for fetching the flag "16" l value for a given FlagAppContext.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

public interface ProtoFlag16Provider {
    public l getValue(FlagAppContext flagContext);
}
