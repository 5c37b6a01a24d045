/*
 * Pushes a WebPage configured with a URL onto the host activity's page stack and checks both the
 * loaded URL and the JavaScript sent back for bridge dispatches. EchoModule is passed to
 * FusionEngine.a under the name Echo before the page is built. Replies are read from the shadow
 * WebView's last evaluated script, so each assertion must come right after the dispatch it checks.
 */
package com.didi.soda.web.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.CallbackFunction;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.didi.rider.testing.PageHostActivity;
import com.didi.soda.web.config.WebConfig;
import com.didi.soda.web.model.WebRequest;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Answers with the params' own JSON text, so the reply script shows whether the request data
     * made it through the bridge.
     */
    public static class EchoModule extends BaseHybridModule {
        public EchoModule(HybridableContainer container) {
            super(container);
        }

        @JsInterface("echo")
        public void echo(JSONObject params, CallbackFunction callback) {
            callback.respond(params.toString());
        }
    }

    @Test
    public void loadsItsUrlAndAnswersBridgeCalls() throws JSONException {
        PageHostActivity activity = Robolectric.buildActivity(PageHostActivity.class).setup().get();
        FusionEngine.a("Echo", EchoModule.class);
        WebConfig config = new WebConfig();
        config.url = "https://help.example/faq";
        Bundle args = new Bundle();
        // The page reads its URL from the parcelable WebConfig that is placed under KEY_WEB_CONFIG
        // before setArgs.
        args.putParcelable(WebPage.KEY_WEB_CONFIG, config);
        WebPage page = new WebPage();
        page.setArgs(args);
        activity.instrument.push(page);

        assertEquals("https://help.example/faq", shadowOf(page.getWebView()).getLastLoadedUrl());

        page.dispatch(new WebRequest("Echo", "echo", new JSONObject().put("n", 7)), "cb1");
        String js = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        // The params become a JSON string that is quoted again inside the script, so the key
        // appears with escaped quotes as \"n\":7 next to the callback id "cb1".
        assertTrue(js, js.contains("\"cb1\"") && js.contains("\\\"n\\\":7"));

        // An unknown method still answers through the script path, with a "no such method"
        // message, rather than leaving the callback silent.
        page.dispatch(new WebRequest("Echo", "missing", new JSONObject()), "cb2");
        assertTrue(shadowOf(page.getWebView()).getLastEvaluatedJavascript().contains("no such method"));
    }
}
