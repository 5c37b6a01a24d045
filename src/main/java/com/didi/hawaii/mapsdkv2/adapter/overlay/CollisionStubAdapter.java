/*
 * Copies a CollisionStubOption's collision type, priority and type into a GLCollisionStub.Option,
 * with its screen bound becoming the option's virtual position.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.overlay.GLCollisionStub;
import com.didi.map.outer.model.CollisionStubOption;

public class CollisionStubAdapter {

    /**
     * Shared instance; the class has no fields, so callers can reuse it.
     */
    public static final CollisionStubAdapter INSTANCE = new CollisionStubAdapter();

    @NonNull
    public GLCollisionStub.Option toCollisionStubOption(CollisionStubOption stub, GLContext context) {

        GLCollisionStub.Option option = new GLCollisionStub.Option();
        option.setCollisionType(stub.getCollisionType());
        option.setPriority(stub.getPriority());
        option.setType(stub.getType());
        option.setVirtualPosition(stub.getScreenBound());

        return option;
    }
}
