package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.bu;
import com.google.android.libraries.navigation.internal.yv.bv;

public final class ProtoFlag10Supplier
implements bv {
    private static ProtoFlag10Supplier INSTANCE = new ProtoFlag10Supplier();
    private final bv<ProtoFlag10Provider> provider;

    private ProtoFlag10Supplier(bv<ProtoFlag10Provider> delegate) {
        this.provider = bu.a(delegate);
    }

    public ProtoFlag10Supplier() {
        this(bu.a(new ProtoFlag10Impl()));
    }

    private ProtoFlag10Provider getProvider() {
        return this.provider.a();
    }

    @Override
    public Object a() {
        return this.getProvider();
    }

    public static l getValue(q flagContext) {
        return ((ProtoFlag10Provider)INSTANCE.a()).getValue(flagContext);
    }
}
