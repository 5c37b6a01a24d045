/*
 * Signs a rider in, feeds invalid JSON to JsonUtils.fromJson, and reads the events tracked since
 * then, keeping those with the json error id. Exactly two are expected. The first carries the
 * category, message, detail, debug flag and the UserRepo rider, city, channel and country. The
 * second repeats the message under "msg". The finally block logs out even when an assertion fails,
 * so the sign-in never leaks into other tests.
 */
package com.didi.rider.business.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.data.user.UserRepo;
import com.didi.soda.nova.json.JsonUtils;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorTraceTest {

    @Test
    public void jsonParseErrorIsSentWithTheCommonParams() {
        LoginService.getInstance().signInForTest("42", "rider-token", "5550100");
        try {
            // The start hands the JSON parser a log sink that sends each parse error as an error event.
            int before = OmegaSDK.getTrackedEvents().size();
            JsonUtils.fromJson("{not json", UserRepo.class);
            // The sink's body sends the error; its traced entry then sends the message as "msg".
            List<OmegaEvent> sent = OmegaSDK.getTrackedEvents().subList(before, OmegaSDK.getTrackedEvents().size())
                    .stream().filter(e -> e.getEventId().equals("sailing_d_x_json_error")).collect(Collectors.toList());
            // One event from the sink's body and one from its traced entry; any other number
            // fails.
            assertEquals(2, sent.size());
            OmegaEvent event = sent.get(0);
            assertEquals(event.getAttr("message"), sent.get(1).getAttr("msg"));
            assertEquals("json_parse", event.getAttr("category"));
            String message = (String) event.getAttr("message");
            // The message must hold both the error code and the bad input. The message itself is
            // the failure text, so a failure shows it.
            assertTrue(message, message.contains("ERROR_JSON_FORMAT") && message.contains("{not json"));
            // Detail is empty and is_debug is false for a parse error.
            assertEquals("", event.getAttr("detail"));
            assertEquals(false, event.getAttr("is_debug"));
            // Compared with UserRepo rather than literals, so the values must come from the
            // signed-in state.
            assertEquals(UserRepo.getInstance().getUserId(), event.getAttr("rider_id"));
            assertEquals(UserRepo.getInstance().getCityId(), event.getAttr("city_id"));
            assertEquals(UserRepo.getInstance().getChannel(), event.getAttr("user_channel"));
            assertEquals(UserRepo.getInstance().getCountry(), event.getAttr("country"));
        } finally {
            LoginService.getInstance().logout(null);
        }
    }
}
