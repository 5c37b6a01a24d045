/*
 * Handles notification requests from Flutter by copying each message field by field into the
 * native OutsideMessage type and handing it to PushManager. It also lets Flutter trigger a native
 * reload of messages through the message repo.
 */
package com.didi.rider.app.application.ability.flutter;

import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.message.MessageRepo;
import com.didi.rider.service.push.OutsideMessage;
import com.didi.rider.service.push.PushManager;
import com.didi.rlab.uni_business.i.NotificationHandler;
import com.didi.rlab.uni_business.i.OutsideMessage2;

import io.reactivex.Observer;

public class MessagePushBridge implements NotificationHandler {
    @Override
    public void sendNotification(OutsideMessage2 outsideMessage2) {
        PushManager.showNotification(toOutsideMessage(outsideMessage2));
    }

    /**
     * A null source yields an empty OutsideMessage, which is still passed to PushManager rather
     * than skipped.
     */
    private OutsideMessage toOutsideMessage(OutsideMessage2 source) {
        OutsideMessage message = new OutsideMessage();
        if (source == null) {
            return message;
        }

        message.mTts = source.getTts();
        message.mTtsId = source.getTtsId();
        // Type and link type arrive as long and are narrowed to int, which keeps only the low 32
        // bits; for example, 4294967297 becomes 1.
        message.mType = (int) source.getType();
        message.mContent = source.getContent();
        message.mTitle = source.getTitle();
        message.mMid = source.getMid();
        message.mVersion = source.getVersion();
        message.mAndroidPushLink = source.getAndroidPushLink();
        message.mLinkType = (int) source.getLinkType();
        message.mOutContent = source.getOutContent();
        message.mStopTime = source.getStopTime();
        message.mSendTime = source.getSendTime();

        return message;
    }

    @Override
    public void fetchMessage() {
        // loadMessages is called with a null observer, cast so the Observer overload is chosen,
        // and nothing is returned to Flutter.
        RiderRepoFactory.getRepo(MessageRepo.class).loadMessages((Observer) null);
    }
}
