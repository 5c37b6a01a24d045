/*
 * Static access to the flag "10" value: INSTANCE memoizes one ProtoFlag10Impl, and getValue
 * fetches it, casts it from Object and forwards the context.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class ProtoFlag10Supplier
implements Supplier {
    private static ProtoFlag10Supplier INSTANCE = new ProtoFlag10Supplier();
    private final Supplier<ProtoFlag10Provider> provider;

    private ProtoFlag10Supplier(Supplier<ProtoFlag10Provider> delegate) {
        this.provider = Suppliers.memoize(delegate);
    }

    public ProtoFlag10Supplier() {
        // The ProtoFlag10Impl is built here, when this constructor runs rather than on the first
        // get, so its flag registration happens as soon as INSTANCE is created.
        this(Suppliers.ofInstance(new ProtoFlag10Impl()));
    }

    private ProtoFlag10Provider getProvider() {
        return this.provider.get();
    }

    @Override
    public Object get() {
        return this.getProvider();
    }

    public static l getValue(FlagAppContext flagContext) {
        return ((ProtoFlag10Provider)INSTANCE.get()).getValue(flagContext);
    }
}
