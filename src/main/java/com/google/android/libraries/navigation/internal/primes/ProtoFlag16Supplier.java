/*
 * Static access to the flag "16" value: INSTANCE memoizes one ProtoFlag16Impl, and getValue
 * fetches it, casts it from Object and forwards the context.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class ProtoFlag16Supplier
implements Supplier {
    private static ProtoFlag16Supplier INSTANCE = new ProtoFlag16Supplier();
    private final Supplier<ProtoFlag16Provider> provider;

    private ProtoFlag16Supplier(Supplier<ProtoFlag16Provider> delegate) {
        this.provider = Suppliers.memoize(delegate);
    }

    public ProtoFlag16Supplier() {
        // ProtoFlag16Impl is built when this constructor runs, not on the first get, so its flag
        // registration happens as soon as INSTANCE exists.
        this(Suppliers.ofInstance(new ProtoFlag16Impl()));
    }

    private ProtoFlag16Provider getProvider() {
        return this.provider.get();
    }

    @Override
    public Object get() {
        return this.getProvider();
    }

    public static l getValue(FlagAppContext flagContext) {
        return ((ProtoFlag16Provider)INSTANCE.get()).getValue(flagContext);
    }
}
