// Part of the RPC framework stand-in (maker's foundation SDK): one call of a proxied RpcService method. The URL is
// the base URL plus the @Path of the interface and of the method; the @Named arguments go through the @Serialization
// class as the body; the body of the answer goes through the @Deserialization class, built with the type argument of
// the callback parameter (or of the return type when there is no callback, which makes the call synchronous).
package com.didichuxing.foundation.rpc;

import android.os.Handler;
import android.os.Looper;

import com.didi.foundation.sdk.net.BaseRpcResponse;
import com.didichuxing.foundation.io.AbstractDeserializer;
import com.didichuxing.foundation.io.AbstractSerializer;
import com.didichuxing.foundation.io.Streams;
import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.AbstractHttpEntity;
import com.didichuxing.foundation.net.http.MultipartSerializer;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.MultipartParameter;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Retry;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class RpcServiceMethodHandler implements InvocationHandler {
    private static final String FORM = "application/x-www-form-urlencoded";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "RpcService");
        thread.setDaemon(true);
        return thread;
    });

    private final HttpRpcClient client;
    private final Class<?> service;
    private final String baseUrl;

    RpcServiceMethodHandler(HttpRpcClient client, Class<?> service, String baseUrl) {
        this.client = client;
        this.service = service;
        this.baseUrl = baseUrl;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return service.getName() + "(" + baseUrl + ")";
            }
        }
        Object[] values = args == null ? new Object[0] : args;
        Map<String, Object> params = new LinkedHashMap<>();
        Map<String, Object> query = new LinkedHashMap<>();
        Object body = null;
        int callbackIndex = -1;
        ThreadType thread = ThreadType.MAIN;
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < types.length; i++) {
            if (RpcService.Callback.class.isAssignableFrom(types[i])) {
                callbackIndex = i;
                TargetThread target = find(annotations[i], TargetThread.class);
                if (target != null) {
                    thread = target.value();
                }
            } else {
                Named named = find(annotations[i], Named.class);
                BodyParameter bodyParameter = find(annotations[i], BodyParameter.class);
                MultipartParameter part = find(annotations[i], MultipartParameter.class);
                QueryParameter queryParameter = find(annotations[i], QueryParameter.class);
                String bodyName = bodyParameter != null ? bodyParameter.value() : part != null ? part.value() : null;
                if (named != null) {
                    params.put(named.value(), values[i]);
                } else if (bodyName != null) {
                    body = bodyName.isEmpty() && !(values[i] instanceof Map) ? values[i] : params;
                    put(params, bodyName, values[i]);
                } else if (queryParameter != null) {
                    put(query, queryParameter.value(), values[i]);
                }
            }
        }
        HttpRpc rpc = client.newRpc(buildRequest(method, params, query, body));
        Retry retry = method.getAnnotation(Retry.class);
        int retries = retry == null ? 0 : retry.value();
        if (callbackIndex < 0) {
            return fetch(rpc, retries, method, typeArgument(method.getGenericReturnType()));
        }
        RpcService.Callback<Object> callback = (RpcService.Callback<Object>) values[callbackIndex];
        Type dataType = typeArgument(method.getGenericParameterTypes()[callbackIndex]);
        ThreadType target = thread;
        EXECUTOR.execute(() -> {
            try {
                Object result = fetch(rpc, retries, method, dataType);
                deliver(rpc, target, callback, result, null);
            } catch (IOException e) {
                deliver(rpc, target, callback, null, e);
            }
        });
        return Rpc.class.isAssignableFrom(method.getReturnType()) ? rpc : null;
    }

    /** Named arguments go to the body (POST) or the query (GET); body parameters always make a POST. */
    private HttpRpcRequest buildRequest(Method method, Map<String, Object> params, Map<String, Object> query,
                                        Object bodyParameter) throws IOException {
        String url = join(join(baseUrl, path(service.getAnnotation(Path.class))), path(method.getAnnotation(Path.class)));
        StringBuilder queryString = new StringBuilder();
        for (Map.Entry<String, Object> entry : query.entrySet()) {
            queryString.append(queryString.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        if (queryString.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + queryString;
        }
        byte[] body = new byte[0];
        ContentType contentType = method.getAnnotation(ContentType.class);
        String mimeType = contentType != null ? contentType.value() : FORM;
        Serialization serialization = method.getAnnotation(Serialization.class);
        if (serialization != null) {
            if (MultipartSerializer.class.isAssignableFrom(serialization.value())) {
                mimeType += "; boundary=" + MultipartSerializer.BOUNDARY;
            }
            AbstractSerializer<Object> serializer = newInstance(serialization.value(), Map.class);
            body = Streams.readBytes(serializer.serialize(bodyParameter != null ? bodyParameter : params));
        }
        HttpRpcRequest.Builder builder = new HttpRpcRequest.Builder();
        if (method.isAnnotationPresent(Post.class) || bodyParameter != null) {
            builder.post(url, AbstractHttpEntity.newInstance(MimeType.parse(mimeType), body));
        } else {
            builder.get(body.length == 0 || params.isEmpty() ? url : url + "?" + new String(body, StandardCharsets.UTF_8));
        }
        Timeout timeout = method.isAnnotationPresent(Timeout.class) ? method.getAnnotation(Timeout.class)
                : service.getAnnotation(Timeout.class);
        if (timeout != null) {
            builder.setTimeoutConfig(new HttpRpcRequest.TimeoutConfig(timeout.connectTimeout(), timeout.readTimeout(),
                    timeout.writeTimeout()));
        }
        return builder.build();
    }

    private Object fetch(HttpRpc rpc, int retries, Method method, Type dataType) throws IOException {
        HttpRpcResponse response;
        for (int attempt = 0; ; attempt++) {
            try {
                response = rpc.execute();
                break;
            } catch (IOException e) {
                if (attempt >= retries || rpc.isCanceled()) {
                    throw e;
                }
            }
        }
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.getStatus() + " " + response.getReason() + ": " + rpc.getRequest());
        }
        Deserialization deserialization = method.getAnnotation(Deserialization.class);
        if (deserialization == null) {
            return null;
        }
        AbstractDeserializer<Object> deserializer = newInstance(deserialization.value(), dataType);
        Object result = deserializer.deserialize(response.getEntity().getContent());
        if (result instanceof BaseRpcResponse) {
            BaseRpcResponse<Object> base = (BaseRpcResponse<Object>) result;
            base.errorCode = base.getErrorCode();
            base.data = base.getData();
            base.url = rpc.getRequest().getUrl();
        }
        return result;
    }

    private static void deliver(HttpRpc rpc, ThreadType thread, RpcService.Callback<Object> callback, Object result,
                                IOException error) {
        if (callback == null || rpc.isCanceled()) {
            return;
        }
        Runnable delivery = () -> {
            if (error == null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(error);
            }
        };
        if (thread == ThreadType.MAIN) {
            new Handler(Looper.getMainLooper()).post(delivery);
        } else {
            delivery.run();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<?> type, Type argument) throws IOException {
        try {
            return (T) type.getConstructor(Type.class).newInstance(argument);
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot create " + type.getName(), e);
        }
    }

    private static Type typeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
        }
        return Object.class;
    }

    private static <A extends Annotation> A find(Annotation[] annotations, Class<A> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return type.cast(annotation);
            }
        }
        return null;
    }

    /** An unnamed map gives all its entries. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> params, String name, Object value) {
        if (name.isEmpty() && value instanceof Map) {
            params.putAll((Map<String, Object>) value);
        } else if (!name.isEmpty()) {
            params.put(name, value);
        }
    }

    private static String path(Path path) {
        return path == null ? "" : path.value();
    }

    private static String join(String left, String right) {
        if (left.isEmpty() || right.isEmpty()) {
            return left + right;
        }
        boolean slashLeft = left.endsWith("/");
        boolean slashRight = right.startsWith("/");
        if (slashLeft && slashRight) {
            return left + right.substring(1);
        }
        return slashLeft || slashRight ? left + right : left + "/" + right;
    }
}
