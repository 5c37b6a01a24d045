/*
 * Handles a push message delivered to this activity without showing any UI. It reads the JSON
 * string extra named payload, parses it with Gson into an OutsideMessage, hands the message to
 * PushManager.handleLink, and records a click trace when the message carries an Android push link.
 * Every path ends in finish(), including a missing intent, an empty payload and a parse error.
 */
package com.didi.rider.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.statistics.XgdTraceUtil;
import com.didi.rider.service.push.OutsideMessage;
import com.didi.rider.service.push.PushManager;
import com.didi.sdk.logging.Logger;
import com.google.gson.Gson;

public class PushActivity extends AppCompatActivity {
    private Logger logger = LoggerFactory.getLogger(PushActivity.class);


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.debug("onCreate: " + this);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String payload = intent.getStringExtra("payload");
        if (TextUtils.isEmpty(payload)) {
            finish();
            return;
        } else {
            logger.debug("FCM message " + payload);
        }
        // If Gson throws on the payload, the exception is logged and the activity ends before
        // handleLink is reached.
        OutsideMessage message = null;
        try {
            message = new Gson().fromJson(payload, OutsideMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
            logger.debug("parse fcm playload message exception");
            finish();
            return;
        }

        PushManager.handleLink(message);

        // The null checks limit the click trace to messages that carry a link. handleLink itself
        // has already been called with whatever Gson returned.
        if (message != null && message.mAndroidPushLink != null) {
            XgdTraceUtil.trackXgbOutPushCk(message.mAndroidPushLink);
        }

        finish();
    }
}
