/*
 * Adapts RiderHttpLoggingRpcInterceptor to the HttpRpcInterceptor interface so it can be
 * registered as an SPI service. Each call is passed to logAndProceed. The text that produces
 * reaches this class's logger through MyLogger: log lines go out at info and error lines at error.
 */
package com.didi.rider.net.interceptor;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.net.RiderHttpLoggingRpcInterceptor;
import com.didi.sdk.logging.Logger;
import com.didichuxing.foundation.net.rpc.http.HttpRpcInterceptor;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.foundation.spi.annotation.SpiService;

import java.io.IOException;

/**
 * 封装了foundation的日志interceptor，外部只需要实现略微不同的适配接口
 */
@SpiService
public class RiderHttpLogInterceptorWrapper implements HttpRpcInterceptor {
    private static Logger logger = LoggerFactory.getLogger(RiderHttpLogInterceptorWrapper.class);
    private RiderHttpLoggingRpcInterceptor loggingInterceptor = new RiderHttpLoggingRpcInterceptor(new MyLogger());

    public RiderHttpLogInterceptorWrapper() {
        // The wrapped interceptor starts at level NONE. What that level prints is decided inside
        // RiderHttpLoggingRpcInterceptor.
        loggingInterceptor.setLevel(RiderHttpLoggingRpcInterceptor.Level.NONE);
    }

    @Override
    public RpcResponse intercept(@NonNull RpcChain rpcChain) throws IOException {
        return interceptWithLogging(rpcChain);
    }

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public HttpRpcResponse interceptWithLogging(@NonNull RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        return loggingInterceptor.logAndProceed(chain);
    }

    /**
     * Static nested, so it holds no reference to a wrapper instance and writes through the shared
     * static logger.
     */
    private static class MyLogger implements RiderHttpLoggingRpcInterceptor.Logger {
        @Override
        public void log(String msg) {
            logger.info(msg);
        }

        @Override
        public void error(String msg) {
            logger.error(msg);
        }
    }
}
