/*
 * Checks that running a request through TraceIdInterceptor records an event with the trace id the
 * interceptor put on the outgoing request, the request URL, and an empty page name. The test
 * drives the interceptor with a hand-made chain that captures the forwarded request and returns no
 * response. It then reads the newest matching event through TrackedEvents.
 */
package com.didi.rider.business.statistics;

import static org.junit.Assert.assertEquals;

import com.didi.rider.net.interceptor.TraceIdInterceptor;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Page entry and leave and RPC trace ids reach the analytics stand-in with their attributes. */
@RunWith(RobolectricTestRunner.class)
public class GlobalTraceUtilTest {

    @Test
    public void rpcTraceIdIsRecordedWithTheRequestHeaderAndUrl() throws Exception {
        HttpRpcRequest request = new HttpRpcRequest.Builder().get("http://backend.test/rider/status").build();
        // A one-slot array lets the anonymous chain hand back the forwarded request, because an
        // inner class can only capture effectively final locals.
        HttpRpcRequest[] sent = new HttpRpcRequest[1];
        new TraceIdInterceptor().intercept(new RpcInterceptor.RpcChain<HttpRpcRequest, HttpRpcResponse>() {
            @Override
            public HttpRpcRequest getRequest() {
                return request;
            }

            @Override
            public HttpRpcResponse proceed(HttpRpcRequest next) {
                sent[0] = next;
                return null;
            }
        });
        OmegaEvent event = TrackedEvents.last("sailing_d_x_api_traceID");
        // The id is compared with the header on the request the chain received, not the original,
        // since the interceptor passes on a request carrying that header.
        assertEquals(sent[0].getHeader("didi-header-rid"), event.getAttr("traceID"));
        assertEquals("http://backend.test/rider/status", event.getAttr("baseUrl"));
        assertEquals("", event.getAttr("pageName"));
    }
}
