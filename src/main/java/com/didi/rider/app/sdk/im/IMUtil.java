package com.didi.rider.app.sdk.im;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.didi.beatles.im.access.IMEngine;
import com.didi.beatles.im.access.core.IMMessageListener;
import com.didi.beatles.im.access.utils.IMBusinessConfig;
import com.didi.beatles.im.manager.IMBusinessManager;
import com.didi.beatles.im.module.IMSessionUnreadCallback;
import com.didi.beatles.im.module.entity.IMBusinessParam;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.im.PushChannelAssister;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.downgrade.DowngradeToggleHelper;
import com.didi.rider.app.downgrade.test.DowngradeTestCases;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.net.entity.trip.DeliveryEntity;
import com.didi.rider.widget.a.ToastUtils;
import com.didi.sdk.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class IMUtil {

    private static Logger logger = LoggerFactory.getLogger("IMUtil");

    private static MessageListenerImp messageListener = new MessageListenerImp();

    public static void initImConfig() {
        if (DowngradeToggleHelper.isImDowngraded()) {
            logger.info("init: Downgrade IM");
            return;
        }

        IMBusinessConfig config = IMEngine.getInstance(FoundationApplicationListener.getApplication()).getCurrentBusinessConfig(392);
        config.setOpenInnerNotification(false);
        config.setOpenOuterNotification(false);
        config.setOpenGlobalAlert(false);
        IMEngine.registerBusinessConfig(FoundationApplicationListener.getApplication(), 392, config);
        // Push and long-connection messages reach the IM through this channel.
        IMEngine.getInstance(FoundationApplicationListener.getApplication()).setIMAssister(new PushChannelAssister());
    }

    /**
     * IM 本方法可传入null对象
     */
    @SuppressLint("ReturnCount")
    public static long startChat(DeliveryEntity deliveryEntity) {
        if (DowngradeToggleHelper.isImDowngraded()) {
            logger.info("startChatDetailActivity: Downgrade IM");
            ToastUtils.showText(FoundationApplicationListener.getApplication(), getDowngradeTip());
            return 0;
        }

        if (deliveryEntity == null) {
            return 0;
        }
        Activity topActivity = ActivityManager.getInstance().getTopActivity();
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return 0;
        }

        DowngradeTestCases.throwImException();
        try {
            long peerUid = Long.parseLong(deliveryEntity.customerId);
            long sid = IMBusinessManager.generateSid(392, peerUid, false);
            IMEngine.startChatDetailActivity(topActivity, buildBusinessParam(topActivity, deliveryEntity, sid));
            return sid;
        } catch (Exception e) {
            logger.debug("startChatDetailActivity", e);
        }

        return 0;
    }

    /**
     * 本方法可传入null对象
     */
    public static void sendImMessage(DeliveryEntity deliveryEntity, String content, final SendMessageOutsideListener listener) {
        if (DowngradeToggleHelper.isImDowngraded()) {
            logger.info("sendImOutside: Downgrade IM");
            ToastUtils.showText(FoundationApplicationListener.getApplication(), getDowngradeTip());
            if (listener != null) {
                listener.onFail();
            }
            return;
        }

        if (deliveryEntity == null) {
            return;
        }

        Activity topActivity = ActivityManager.getInstance().getTopActivity();
        if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
            try {
                long peerUid = Long.parseLong(deliveryEntity.customerId);
                long sid = IMBusinessManager.generateSid(392, peerUid, false);
                IMBusinessParam imBusinessParam = buildBusinessParam(topActivity, deliveryEntity, sid);
                IMEngine.sendTextMessage(imBusinessParam, content, (code, s, errorMessage) -> notifySendResult(listener, code, s, errorMessage));
            } catch (Exception e) {
                logger.debug("sendImOutside", e);
            }
        } else {
            if (listener != null) {
                listener.onFail();
            }
        }
    }

    private static void notifySendResult(SendMessageOutsideListener listener, int code, String s, String errorMessage) {
        if (code == 0) {
            logger.info("sendImOutside success");
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            logger.info("sendImOutside fail: " + code + "errorMessage: " + errorMessage);
            if (listener != null) {
                listener.onFail();
            }
        }
    }

    public static void registerImListener(Context context, IMListener listener) {
        if (DowngradeToggleHelper.isImDowngraded()) {
            logger.info("registerImListener: Downgrade IM");
            return;
        }

        if (listener == null) {
            return;
        }
        if (messageListener.isListenersEmpty()) {
            IMEngine.getInstance(context).addMessageListener(messageListener);
            messageListener.addIMListener(listener);
        } else {
            messageListener.addIMListener(listener);
        }
    }

    public static void unRegisterImListener(Context context, IMListener listener) {
        if (DowngradeToggleHelper.isImDowngraded()) {
            logger.info("unRegisterImListener: Downgrade IM");
            return;
        }

        try {
            messageListener.removeIMListener(listener);
            if (messageListener.isListenersEmpty()) {
                IMEngine.getInstance(context).removeMessageListener(messageListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getUnreadMessageCount(long currentSessionID, final MessageUnreadCountListener messageUnreadCountListener) {
        if (DowngradeToggleHelper.isImDowngraded()) {
            logger.info("getUnreadMessageCount: Downgrade IM");
            return;
        }

        IMEngine.getUnreadMessageCount(currentSessionID, new IMSessionUnreadCallback() {
            @Override
            public void unReadCount(int i) {
                if (messageUnreadCountListener != null) {
                    messageUnreadCountListener.unReadCount(i);
                }
            }
        });
    }

    public static void getAllUnreadMessageCount(List<Long> currentSessionID, final MessageUnreadCountListener messageUnreadCountListener) {
        if (DowngradeToggleHelper.isImDowngraded()) {
            logger.info("getAllUnreadMessageCount: Downgrade IM");
            return;
        }

        IMEngine.getUnreadMessageCount(currentSessionID, new IMSessionUnreadCallback() {
            @Override
            public void unReadCount(int i) {
                if (messageUnreadCountListener != null) {
                    messageUnreadCountListener.unReadCount(i);
                }
            }
        });
    }

    public static void closeChatSession(long currentSessionID) {
        if (DowngradeToggleHelper.isImDowngraded()) {
            logger.info("closeChatSession: Downgrade IM");
            return;
        }

        try {
            IMEngine.closeSession(currentSessionID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static IMBusinessParam buildBusinessParam(Activity topActivity, DeliveryEntity deliveryEntity, long sid) {
        IMBusinessParam imBusinessParam = new IMBusinessParam();
        imBusinessParam.setSessionId(sid);

        long selfUid;
        try {
            selfUid = Long.parseLong(LoginService.getInstance().getUid());
            imBusinessParam.setSelfUid(selfUid);

            long peerUid = Long.parseLong(deliveryEntity.customerId);
            imBusinessParam.setPeerUid(peerUid);
        } catch (Exception e){
            logger.debug("convertParam", e);
            return null;
        }

        imBusinessParam.setBusinessId(392);
        imBusinessParam.setSecret(deliveryEntity.imSecret);

        imBusinessParam.setSelfUserName(topActivity.getResources().getString(R.string.rider_im_default_nick_name));
        imBusinessParam.setSelfUserAvatar(UserRepo.getInstance().getPortraitUrl());
        imBusinessParam.setPeerUserName(deliveryEntity.customerUsername);
        imBusinessParam.setPeerUserAvatar(deliveryEntity.customerHeaderImg);

        return imBusinessParam;
    }

    private static class MessageListenerImp implements IMMessageListener {

        private List<IMListener> mIMListeners = new ArrayList<>();

        @Override
        public void onMessageArrive() {
            logger.debug("onPushArrive");
            for (IMListener listener : mIMListeners) {
                if (listener != null) {
                    listener.onIMArrive();
                }
            }
            MqcMonitorTraceUtil.trackImMessageArrive();
        }

        public void addIMListener(IMListener listener) {
            if (!mIMListeners.contains(listener)) {
                mIMListeners.add(listener);
            }
        }

        public void removeIMListener(IMListener listener) {
            if (mIMListeners.contains(listener)) {
                mIMListeners.remove(listener);
            }
        }

        public boolean isListenersEmpty() {
            return mIMListeners.isEmpty();
        }
    }

    public interface MessageUnreadCountListener {
        void unReadCount(int count);
    }

    public interface SendMessageOutsideListener {
        void onSuccess();
        void onFail();
    }

    public interface IMListener {
        void onIMArrive();
    }

    private static String getDowngradeTip() {
        return FoundationApplicationListener.getApplication().getString(R.string.rider_downgrade_tip_im);
    }
}
