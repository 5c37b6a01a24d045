package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.bu;
import com.google.android.libraries.navigation.internal.yv.bv;

public final class ProtoFlag9Supplier
implements bv {
    private static ProtoFlag9Supplier INSTANCE = new ProtoFlag9Supplier();
    private final bv<ProtoFlag9Provider> provider;

    private ProtoFlag9Supplier(bv<ProtoFlag9Provider> delegate) {
        this.provider = bu.a(delegate);
    }

    public ProtoFlag9Supplier() {
        this(bu.a(new ProtoFlag9Impl()));
    }

    private ProtoFlag9Provider getProvider() {
        return this.provider.a();
    }

    @Override
    public Object a() {
        return this.getProvider();
    }

    public static l getValue(q flagContext) {
        return ((ProtoFlag9Provider)INSTANCE.a()).getValue(flagContext);
    }
}
