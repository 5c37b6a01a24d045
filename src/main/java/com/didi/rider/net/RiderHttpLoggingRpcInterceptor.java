/*
 * Adds a soda-serve-cityid header to each outgoing HTTP RPC request and passes the request down
 * the chain. Unless the level is NONE, it also builds one text log of the exchange and sends it to
 * the Logger. logAndProceed writes the request line, headers and optionally the body into a
 * StringBuilder, times the call and gives that time to ServerClock. It then appends the response
 * status, headers and body. A logged response body is buffered, and the response returned carries
 * a replayable entity. A failed call sends the request text to Logger.error and is rethrown.
 */
package com.didi.rider.net;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.didi.rider.R;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.util.LocationSettingsUtil;
import com.didi.rider.widget.a.ToastUtils;
import com.didichuxing.foundation.io.Streams;
import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.AbstractHttpEntity;
import com.didichuxing.foundation.net.http.HttpEntity;
import com.didichuxing.foundation.net.http.HttpHeader;
import com.didichuxing.foundation.net.http.HttpMessage;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.rpc.http.HttpRpcInterceptor;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.Protocol;
import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.swarm.launcher.util.BusinessAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

/**
 * Logs HTTP RPC requests and responses at the configured {@link Level} and adds
 * the serving city header to every request.
 */
public final class RiderHttpLoggingRpcInterceptor implements HttpRpcInterceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Sink for the finished text: log gets one message per completed exchange, and error gets the
     * request text when the call throws.
     */
    public interface Logger {
        void log(String message);

        void error(String errorMessage);

        /**
         * A {@link Logger} that discards all output.
         */
        Logger DEFAULT = new Logger() {
            public void log(String s) {

            }

            public void error(String errorMessage) {

            }
        };
    }

    /**
     * The no-argument constructor sets the silent DEFAULT here, so nothing is written even at
     * BODY. The city header is still added in that case, and the timing sample is still recorded.
     */
    private final Logger logger;

    public RiderHttpLoggingRpcInterceptor(Logger logger) {
        this.logger = logger;
    }

    public RiderHttpLoggingRpcInterceptor() {
        this(Logger.DEFAULT);
    }

    @SuppressLint("EnumUse")
    public enum Level {
        /** No logs. */
        NONE,
        /** Logs request and response lines. */
        BASIC,
        /** Logs request and response lines and their respective headers. */
        HEADERS,
        /** Logs request and response lines and their respective headers and bodies (if present). */
        BODY
    }

    /**
     * Volatile so a setLevel call from another thread is seen by later calls. logAndProceed copies
     * it once into a local, so a single exchange is logged at one level throughout.
     */
    private volatile Level level = Level.NONE;
    private String newline = "\n";


    /**
     * Change the level at which this interceptor logs.
     */
    public RiderHttpLoggingRpcInterceptor setLevel(Level level) {
        // Null is rejected rather than mapped to NONE, so the field is never null when
        // logAndProceed compares it.
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        this.level = level;
        return this;
    }

    @Override
    @SuppressLint("MethodLength")
    public RpcResponse intercept(RpcInterceptor.RpcChain chain) throws IOException {
        // The raw chain is handed on as an HTTP chain without any check, so it must carry
        // HttpRpcRequest and HttpRpcResponse objects.
        return logAndProceed(chain);
    }

    @SuppressLint("MethodLength")
    public HttpRpcResponse logAndProceed(RpcInterceptor.RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        Level level = this.level;
        final HttpRpcRequest.Builder builder = chain.getRequest().newBuilder();

        // This runs at every level, NONE included. A missing UserRepo or an empty city id sends
        // "0"; for example, a city id of "" gives soda-serve-cityid: 0.
        if (UserRepo.getInstance() != null) {
            builder.addHeader("soda-serve-cityid", TextUtils.isEmpty(UserRepo.getInstance().getCityId()) ? "0" : UserRepo.getInstance().getCityId());

        } else {
            builder.addHeader("soda-serve-cityid", "0");
        }
        final HttpRpcRequest request = builder.build();

        // NONE returns here, before the timing code, so ServerClock.recordSample is only fed while
        // some logging level is active.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        boolean logBody = level == Level.BODY;
        boolean logHeaders = logBody || level == Level.HEADERS;

        final HttpEntity requestBody = request.getEntity();
        final boolean hasRequestBody = requestBody != null;

        final Protocol requestInfo = request.getProtocol();

        String requestStartMessage = "--> " + request.getMethod() + ' ' + request.getUrl() + ' '
                + toLogString(requestInfo);

        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.getContentLength() + "-byte body)";
        }

        StringBuilder buffer = new StringBuilder(requestStartMessage);

        if (logHeaders) {
            if (hasRequestBody) {
                if (requestBody.getContentType() != null) {
                    buffer.append(newline);
                    buffer.append("Content-Type: ");
                    buffer.append(requestBody.getContentType());
                }
                if (requestBody.getContentLength() != -1) {
                    buffer.append(newline);
                    buffer.append("Content-Length: ");
                    buffer.append(requestBody.getContentLength());
                }
            }

            // Content-Type and Content-Length were already written from the entity, so headers
            // with those names are skipped, ignoring case, to avoid printing them twice.
            List<HttpHeader> headers = request.getHeaders();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.get(i).getName();
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    buffer.append(newline);
                    buffer.append(name);
                    buffer.append(": ");
                    buffer.append(headers.get(i).getValue());
                }
            }

            if (!logBody || !hasRequestBody) {
                buffer.append(newline);
                buffer.append("--> END ");
                buffer.append(request.getMethod());
            } else if (isEncoded(request)) {
                buffer.append(newline);
                buffer.append("--> END ");
                buffer.append(request.getMethod());
                buffer.append(" (encoded body omitted)");
            } else {
                // The request body is copied fully into memory and decoded as UTF-8 before the
                // request is sent, so it is in the buffer even if the call then fails.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                Streams.copy(requestBody.getContent(), baos);
                buffer.append(newline);
                buffer.append(new String(baos.toByteArray(), "UTF-8"));
                baos.close();

                buffer.append(newline);
                buffer.append("--> END ");
                buffer.append(request.getMethod());
                buffer.append(" (");
                buffer.append(requestBody.getContentLength());
                buffer.append("-byte body)");
            }
        }

        // The measured time covers everything below this interceptor in the chain, and ServerClock
        // later halves its average as a latency correction.
        final long startNs = System.nanoTime();
        HttpRpcResponse response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // A toast is shown only when an Application service exists and the network is reported
            // unavailable. In every case the request text goes to logger.error, and the failure is
            // rethrown wrapped in a new IOException.
            if (BusinessAgent.getService(Application.class) != null
                    && !LocationSettingsUtil.isNetworkAvailable(BusinessAgent.getService(Application.class))) {
                ToastUtils.showText(BusinessAgent.getService(Application.class), BusinessAgent.getService(Application.class).getString(R.string.rider_dialog_title_request_failed_network_error));
                logger.log("网络异常,连接不上");
            }
            logger.error(buffer.toString());


            throw new IOException(e);
        }

        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        ServerClock.recordSample(tookMs);

        final HttpEntity responseBody = response.getEntity();

        buffer.append(newline);
        buffer.append("<-- ");
        buffer.append(toLogString(response.getProtocol()));
        buffer.append(' ');
        buffer.append(response.getStatus());
        buffer.append(' ');
        buffer.append(response.getReason());
        buffer.append(" (");
        buffer.append(tookMs);
        buffer.append("ms");
        // At HEADERS and above the size is left out here because the headers follow. Below that
        // the line reads like "<-- protocol 200 OK (120ms, 512-byte body)".
        buffer.append(!logHeaders ? ", " + responseBody.getContentLength() + "-byte body" : "");
        buffer.append(')');

        if (logHeaders) {
            List<HttpHeader> responseHeaders = response.getHeaders();
            for (int i = 0, count = responseHeaders.size(); i < count; i++) {
                HttpHeader header = responseHeaders.get(i);
                buffer.append(newline);
                buffer.append(header.getName());
                buffer.append(": ");
                buffer.append(header.getValue());
            }

            // hasBody decides from the method and status whether a body can exist, so HEAD replies
            // and bodiless statuses end without reading anything.
            if (!logBody || !hasBody(response)) {
                buffer.append(newline);
                buffer.append("<-- END HTTP");

            } else if (isEncoded(response)) {
                buffer.append(newline);
                buffer.append("<-- END HTTP (encoded body omitted)");
            } else {
                final HttpEntity entity = response.getEntity();
                final Buffer bf = new Buffer().readFrom(entity.getContent());
                // The body is read into memory, so the response gets a replayable copy of it.
                response = response.newBuilder()
                        .setEntity(new AbstractHttpEntity() {
                            public MimeType getContentType() {
                                return entity.getContentType();
                            }

                            public InputStream getContent() throws IOException {
                                // Each read from this stream consumes bytes from bf, so the caller
                                // can read the content once; the log text comes from a clone.
                                return bf.inputStream();
                            }

                            public void close() throws IOException {
                                entity.close();
                            }
                        })
                        .build();

                // The clone leaves bf untouched, so the replacement entity still holds every byte
                // and bf.size() below reports the full length; for example, 512 bytes read gives
                // "(512-byte body)".
                String bodyString = bf.clone().readString(Charset.forName("UTF-8"));
                buffer.append(newline);
                buffer.append(!TextUtils.isEmpty(null) ? null : bodyString);

                buffer.append(newline);
                buffer.append("<-- END HTTP (");
                buffer.append(bf.size());
                buffer.append("-byte body)");
            }
        }

        logger.log(buffer.toString());

        return response;
    }


    /**
     * Any non-empty Content-Encoding other than identity, ignoring case, counts as encoded. For
     * example, "gzip" is encoded, while "Identity" or a missing header is not.
     */
    private boolean isEncoded(HttpMessage message) {
        String encoding = message.getHeader("Content-Encoding");
        return !TextUtils.isEmpty(encoding) && !"identity".equalsIgnoreCase(encoding);
    }

    private String toLogString(Protocol requestInfo) {
        return requestInfo.toString();
    }

    @SuppressLint("RETURN_COUNT")
    private boolean hasBody(HttpRpcResponse response) {
        // HEAD replies never have a body. Statuses 1xx, 204 and 304 count as having one only when
        // a content length is known or the transfer is chunked, and every other status is assumed
        // to have one. An exception while reading the entity in that branch is printed and treated
        // as no body.
        if (response.getRequest().getMethod() == HttpMethod.HEAD) {
            return false;
        }
        int responseCode = response.getStatus();
        if (responseCode >= 100 && responseCode < 200 || responseCode == 204 || responseCode == 304) {
            try {
                return response.getEntity().getContentLength() != -1L
                        || "chunked".equalsIgnoreCase(response.getHeader("Transfer-Encoding"));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
