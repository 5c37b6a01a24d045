/*
 * Static access to the flag "20" value: INSTANCE memoizes one ProtoFlag20Impl, and getValue
 * fetches it, casts it from Object and forwards the context.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class ProtoFlag20Supplier
implements Supplier {
    private static ProtoFlag20Supplier INSTANCE = new ProtoFlag20Supplier();
    private final Supplier<ProtoFlag20Provider> provider;

    private ProtoFlag20Supplier(Supplier<ProtoFlag20Provider> delegate) {
        this.provider = Suppliers.memoize(delegate);
    }

    public ProtoFlag20Supplier() {
        // ProtoFlag20Impl is constructed as soon as this constructor runs, not on the first get,
        // so its flag registration happens when INSTANCE is created.
        this(Suppliers.ofInstance(new ProtoFlag20Impl()));
    }

    private ProtoFlag20Provider getProvider() {
        return this.provider.get();
    }

    @Override
    public Object get() {
        return this.getProvider();
    }

    public static l getValue(FlagAppContext flagContext) {
        return ((ProtoFlag20Provider)INSTANCE.get()).getValue(flagContext);
    }
}
