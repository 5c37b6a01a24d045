/*
 * Declares four form-encoded POSTs. RiderJsonDeserializer reads each reply into the callback's
 * type, the callback runs on the main thread, and each call returns an Rpc that can cancel it.
 */
package com.didi.rider.net.rpc;

import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.ConfigEntity;
import com.didi.rider.net.entity.MenuItemEntity;
import com.didi.rider.net.entity.TextConfigEntity;
import com.didi.rider.net.io.RiderJsonDeserializer;
import com.didi.rider.net.io.UrlEncodedSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.Rpc;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.List;

/**
 * App-wide settings: the server config and the text config by the version the client holds, and
 * the side menu and the settings menu.
 */
public interface RiderRpcService extends RpcService {

    /**
     * Both config calls send the version the client holds as the version form field; the two calls
     * take separate values.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("app/config/get")
    Rpc getConfig(@Named("version") String version, @TargetThread(ThreadType.MAIN) RiderRpcCallback<ConfigEntity> callback);

    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("app/config/text")
    Rpc getTextConfig(@Named("version") String version, @TargetThread(ThreadType.MAIN) RiderRpcCallback<TextConfigEntity> callback);

    /**
     * Takes no parameters; the whole list of menu items is read from the reply.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("app/menu/list")
    Rpc getMenuList(@TargetThread(ThreadType.MAIN) RiderRpcCallback<List<MenuItemEntity>> callback);

    /**
     * Same shape as getMenuList but a different path, so the two lists come from separate
     * endpoints.
     */
    @Post
    @Deserialization(RiderJsonDeserializer.class)
    @Serialization(UrlEncodedSerializer.class)
    @Path("app/menu/setting")
    Rpc getSettingMenu(@TargetThread(ThreadType.MAIN) RiderRpcCallback<List<MenuItemEntity>> callback);
}
