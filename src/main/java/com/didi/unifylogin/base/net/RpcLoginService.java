/*
 * Declares further sign-in server requests whose arguments are plain strings rather than one
 * request object. Methods that have arguments serialize them through Form, which writes each
 * non-null named argument as a URL-encoded field; methods without arguments declare no serializer.
 * Replies are read by LoginRpcApi.Json into the callback's type, and all callbacks are marked for
 * ThreadType.MAIN.
 */
package com.didi.unifylogin.base.net;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.net.pojo.response.GetEmailInfoResponse;
import com.didi.unifylogin.base.net.pojo.response.RutResponse;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.io.AbstractSerializer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The sign-in server's calls for other modules: each posts its arguments as form fields to passport/<call> under
 * the login base URL.
 */
@Path("passport")
public interface RpcLoginService extends RpcService {

    /**
     * loginWithOtt sends up to six fields; any argument passed as null is left out of the body by
     * Form rather than sent empty, so the server sees that field as absent.
     */
    @Post
    @Path("loginWithOtt")
    @Serialization(RpcLoginService.Form.class)
    @Deserialization(LoginRpcApi.Json.class)
    void loginWithOtt(@Named("sk") String sk, @Named("identity") String identity, @Named("stk") String stk,
                      @Named("sourceAppId") String sourceAppId, @Named("channel") String channel,
                      @Named("dui") String dui, @TargetThread(ThreadType.MAIN) Callback<RutResponse> callback);

    @Post
    @Path("passwordVerify")
    @Serialization(RpcLoginService.Form.class)
    @Deserialization(LoginRpcApi.Json.class)
    void passwordVerify(@Named("password") String password, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Post
    @Path("validateTicket")
    @Serialization(RpcLoginService.Form.class)
    @Deserialization(LoginRpcApi.Json.class)
    void validateTicket(@Named("cell") String cell, @TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * Has no arguments and no Serialization annotation, so Form plays no part; isMobileLogin and
     * getEmailInfo below are built the same way.
     */
    @Post
    @Path("wanderveriy")
    @Deserialization(LoginRpcApi.Json.class)
    void wanderveriy(@TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    @Post
    @Path("isMobileLogin")
    @Deserialization(LoginRpcApi.Json.class)
    void isMobileLogin(@TargetThread(ThreadType.MAIN) Callback<BaseResponse> callback);

    /**
     * This is passport/getEmailInfo with no argument, a different path from LoginRpcApi's
     * login/getEmailInfo, which carries a SimpleParam.
     */
    @Post
    @Path("getEmailInfo")
    @Deserialization(LoginRpcApi.Json.class)
    void getEmailInfo(@TargetThread(ThreadType.MAIN) Callback<GetEmailInfoResponse> callback);

    /** The named arguments as URL-encoded form fields; empty ones are left out. */
    class Form extends AbstractSerializer<Object> {
        public Form(Type type) {
            super(type);
        }

        @Override
        public InputStream serialize(Object params) throws IOException {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
                if (entry.getValue() != null) {
                    // The separator is added only once the builder already holds a field, so there
                    // is no leading &. For example, if the map yields sk "a b", identity null and
                    // stk "x&y", the body is sk=a+b&stk=x%26y.
                    form.append(form.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
            // An empty map, or one whose values are all null, gives an empty body.
            return new ByteArrayInputStream(form.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
