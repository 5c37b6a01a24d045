package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.bu;
import com.google.android.libraries.navigation.internal.yv.bv;

public final class ProtoFlag17Supplier
implements bv {
    private static ProtoFlag17Supplier INSTANCE = new ProtoFlag17Supplier();
    private final bv<ProtoFlag17Provider> provider;

    private ProtoFlag17Supplier(bv<ProtoFlag17Provider> delegate) {
        this.provider = bu.a(delegate);
    }

    public ProtoFlag17Supplier() {
        this(bu.a(new ProtoFlag17Impl()));
    }

    private ProtoFlag17Provider getProvider() {
        return this.provider.a();
    }

    @Override
    public Object a() {
        return this.getProvider();
    }

    public static l getValue(q flagContext) {
        return ((ProtoFlag17Provider)INSTANCE.a()).getValue(flagContext);
    }
}
