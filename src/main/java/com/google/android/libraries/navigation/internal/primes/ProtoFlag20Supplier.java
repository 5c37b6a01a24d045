package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.bu;
import com.google.android.libraries.navigation.internal.yv.bv;

public final class ProtoFlag20Supplier
implements bv {
    private static ProtoFlag20Supplier INSTANCE = new ProtoFlag20Supplier();
    private final bv<ProtoFlag20Provider> provider;

    private ProtoFlag20Supplier(bv<ProtoFlag20Provider> delegate) {
        this.provider = bu.a(delegate);
    }

    public ProtoFlag20Supplier() {
        this(bu.a(new ProtoFlag20Impl()));
    }

    private ProtoFlag20Provider getProvider() {
        return this.provider.a();
    }

    @Override
    public Object a() {
        return this.getProvider();
    }

    public static l getValue(q flagContext) {
        return ((ProtoFlag20Provider)INSTANCE.a()).getValue(flagContext);
    }
}
