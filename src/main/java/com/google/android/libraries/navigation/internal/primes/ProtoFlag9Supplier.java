/*
 * Static access to the flag "9" value: INSTANCE memoizes one ProtoFlag9Impl, and getValue fetches
 * it, casts it from Object and forwards the context.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class ProtoFlag9Supplier
implements Supplier {
    private static ProtoFlag9Supplier INSTANCE = new ProtoFlag9Supplier();
    private final Supplier<ProtoFlag9Provider> provider;

    private ProtoFlag9Supplier(Supplier<ProtoFlag9Provider> delegate) {
        this.provider = Suppliers.memoize(delegate);
    }

    public ProtoFlag9Supplier() {
        // ProtoFlag9Impl is built when this constructor runs, not on the first get, so its flag
        // registration happens as soon as INSTANCE is created.
        this(Suppliers.ofInstance(new ProtoFlag9Impl()));
    }

    private ProtoFlag9Provider getProvider() {
        return this.provider.get();
    }

    @Override
    public Object get() {
        return this.getProvider();
    }

    public static l getValue(FlagAppContext flagContext) {
        return ((ProtoFlag9Provider)INSTANCE.get()).getValue(flagContext);
    }
}
