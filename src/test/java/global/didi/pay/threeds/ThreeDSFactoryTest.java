/*
 * Robolectric tests of the Adyen 3DS handler that ThreeDSFactory builds for a host activity.
 * handle() registers a listener that stores results in the two arrays, passes in the action JSON,
 * and returns the intent the host started. Each test then launches AdyenActionActivity from that
 * intent. A challenge action is expected to fail with the app's failure message and finish the
 * activity. A redirect is expected to open the issuer URL, and the result link that comes back is
 * expected to produce a success carrying the payment data and redirect details.
 */
package global.didi.pay.threeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.adyen.checkout.components.ActionComponentData;
import com.adyen.checkout.components.ComponentError;

import global.didi.pay.threeds.adyen.AdyenActionActivity;
import global.didi.pay.threeds.adyen.IAdyen3DSListener;
import global.didi.pay.threeds.model.AdyenActionComponentData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThreeDSFactoryTest {

    /**
     * These arrays hold the last result the listener received; JUnit makes a new test instance per
     * method, so each test starts with them empty.
     */
    private final ActionComponentData[] success = new ActionComponentData[1];
    private final ComponentError[] failure = new ComponentError[1];

    private Intent handle(FragmentActivity host, String actionJson) throws Exception {
        IAdyen3DS adyen3DS = ThreeDSFactory.getAdyen3DS(host);
        adyen3DS.registerListener(new IAdyen3DSListener() {
            @Override
            public void onSuccess(ActionComponentData data) {
                success[0] = data;
            }

            @Override
            public void onFailure(ComponentError error) {
                failure[0] = error;
            }
        });
        adyen3DS.handleAction(new JSONObject(actionJson));
        // This is the intent the host started during handleAction, or null if none was started;
        // the tests pass it on to build AdyenActionActivity.
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void challengeWithoutTheProviderFails() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent intent = handle(host, "{\"type\":\"threeDS2Challenge\",\"paymentData\":\"pd\"}");

        // setup() drives the activity through create, start and resume, and the failure is
        // expected to be reported during these steps.
        AdyenActionActivity activity = Robolectric.buildActivity(AdyenActionActivity.class, intent).setup().get();

        assertNotNull(failure[0]);
        assertEquals(activity.getString(R.string.threeds_fail_message), failure[0].getException().getMessage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void redirectResultCarriesTheDetails() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent intent = handle(host, "{\"type\":\"redirect\",\"paymentData\":\"pd\",\"url\":\"https://issuer.test/3ds\"}");
        ActivityController<AdyenActionActivity> controller = Robolectric.buildActivity(AdyenActionActivity.class, intent).setup();
        // The activity's own next started intent is expected to be the browser view of the issuer
        // URL.
        Intent browser = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("https://issuer.test/3ds", browser.getDataString());

        // The activity is paused and stopped as when the browser takes over; the result link then
        // arrives as a new intent, as when the browser hands control back.
        controller.pause().stop();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("adyencheckout://result?redirectResult=abc")));

        JSONObject result = new AdyenActionComponentData(success[0]).trans();
        assertEquals("pd", result.getString("paymentData"));
        // The query of the result link is expected back as a JSON string, so redirectResult=abc
        // becomes {"redirectResult":"abc"}.
        assertEquals("{\"redirectResult\":\"abc\"}", result.getString("threeDSDetails"));
    }
}
