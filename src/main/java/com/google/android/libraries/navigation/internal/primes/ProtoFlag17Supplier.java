/*
 * Static access to the flag "17" value: INSTANCE memoizes one ProtoFlag17Impl, and getValue
 * fetches it, casts it from Object and forwards the context.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class ProtoFlag17Supplier
implements Supplier {
    private static ProtoFlag17Supplier INSTANCE = new ProtoFlag17Supplier();
    private final Supplier<ProtoFlag17Provider> provider;

    private ProtoFlag17Supplier(Supplier<ProtoFlag17Provider> delegate) {
        this.provider = Suppliers.memoize(delegate);
    }

    public ProtoFlag17Supplier() {
        // The ProtoFlag17Impl is built here, when the constructor runs rather than on the first
        // get, so its flag registration happens as soon as INSTANCE is created.
        this(Suppliers.ofInstance(new ProtoFlag17Impl()));
    }

    private ProtoFlag17Provider getProvider() {
        return this.provider.get();
    }

    @Override
    public Object get() {
        return this.getProvider();
    }

    public static l getValue(FlagAppContext flagContext) {
        return ((ProtoFlag17Provider)INSTANCE.get()).getValue(flagContext);
    }
}
