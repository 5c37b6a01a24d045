package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.afg.w.l;
import com.google.android.libraries.navigation.internal.flags2.q;
import com.google.android.libraries.navigation.internal.yv.bu;
import com.google.android.libraries.navigation.internal.yv.bv;

public final class ProtoFlag15Supplier
implements bv {
    private static ProtoFlag15Supplier INSTANCE = new ProtoFlag15Supplier();
    private final bv<ProtoFlag15Provider> provider;

    private ProtoFlag15Supplier(bv<ProtoFlag15Provider> delegate) {
        this.provider = bu.a(delegate);
    }

    public ProtoFlag15Supplier() {
        this(bu.a(new ProtoFlag15Impl()));
    }

    private ProtoFlag15Provider getProvider() {
        return this.provider.a();
    }

    @Override
    public Object a() {
        return this.getProvider();
    }

    public static l getValue(q flagContext) {
        return ((ProtoFlag15Provider)INSTANCE.a()).getValue(flagContext);
    }
}
