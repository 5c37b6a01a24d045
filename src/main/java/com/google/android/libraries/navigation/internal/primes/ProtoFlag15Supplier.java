/*
 * Static access to the flag "15" value: INSTANCE memoizes one ProtoFlag15Impl, and getValue
 * fetches it, casts it from Object and forwards the context.
 */
package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class ProtoFlag15Supplier
implements Supplier {
    private static ProtoFlag15Supplier INSTANCE = new ProtoFlag15Supplier();
    private final Supplier<ProtoFlag15Provider> provider;

    private ProtoFlag15Supplier(Supplier<ProtoFlag15Provider> delegate) {
        this.provider = Suppliers.memoize(delegate);
    }

    public ProtoFlag15Supplier() {
        // ProtoFlag15Impl is constructed as soon as this constructor runs, not on the first get,
        // so its flag registration happens when INSTANCE is created.
        this(Suppliers.ofInstance(new ProtoFlag15Impl()));
    }

    private ProtoFlag15Provider getProvider() {
        return this.provider.get();
    }

    @Override
    public Object get() {
        return this.getProvider();
    }

    public static l getValue(FlagAppContext flagContext) {
        return ((ProtoFlag15Provider)INSTANCE.get()).getValue(flagContext);
    }
}
