package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.bu;
import com.google.android.libraries.navigation.internal.yv.bv;

public final class ProtoFlag16Supplier
implements bv {
    private static ProtoFlag16Supplier INSTANCE = new ProtoFlag16Supplier();
    private final bv<ProtoFlag16Provider> provider;

    private ProtoFlag16Supplier(bv<ProtoFlag16Provider> delegate) {
        this.provider = bu.a(delegate);
    }

    public ProtoFlag16Supplier() {
        this(bu.a(new ProtoFlag16Impl()));
    }

    private ProtoFlag16Provider getProvider() {
        return this.provider.a();
    }

    @Override
    public Object a() {
        return this.getProvider();
    }

    public static l getValue(q flagContext) {
        return ((ProtoFlag16Provider)INSTANCE.a()).getValue(flagContext);
    }
}
