/*
 * Checks which URIs SchemeUtil.processUri hands to the Router. The Router is initialised with the
 * app's scheme and an interceptor that only records each Request, and the recorded list is
 * compared with the expected routes.
 */
package com.didi.rider.util;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.didi.soda.router.Request;
import com.didi.soda.router.Router;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchemeUtilTest {

    @Test
    public void riderWebAndHttpLinksReachTheRouter() {
        List<Request> routed = new ArrayList<>();
        // The interceptor records every request instead of opening anything; finally puts back
        // null so later tests get no recorder.
        Router.init("gsodarider://rider.didichuxing.com", (request, chain) -> routed.add(request));
        try {
            SchemeUtil.processUri(Uri.parse("gsodarider://rider.didichuxing.com/main/setting?from=push"));
            SchemeUtil.processUri(Uri.parse("gsodarider://rider.didichuxing.com/main/web?url=https%3A%2F%2Fhelp.support.example%2Fa%3Fb%3D1"));
            // A web link to a page outside the app's own hosts is not opened.
            SchemeUtil.processUri(Uri.parse("gsodarider://rider.didichuxing.com/main/web?url=https%3A%2F%2Fother.example%2Fa"));
            SchemeUtil.processUri(Uri.parse("https://help.example/notice"));
            // A link with no scheme is routed by its path instead of failing.
            SchemeUtil.processUri(Uri.parse("/main/trip_list"));
        } finally {
            Router.init("gsodarider://rider.didichuxing.com", null);
        }
        // Five URIs go in and four come out. The web link to other.example is dropped. The setting
        // link keeps its path, with the query as extras. The web link routes as its decoded url,
        // and the path-only link routes by its path.
        assertEquals(4, routed.size());
        assertEquals("/main/setting", routed.get(0).getUrl());
        assertEquals("push", routed.get(0).getExtras().getString("from"));
        assertEquals("https://help.support.example/a?b=1", routed.get(1).getUrl());
        assertEquals("https://help.example/notice", routed.get(2).getUrl());
        assertEquals("/main/trip_list", routed.get(3).getUrl());
    }
}
