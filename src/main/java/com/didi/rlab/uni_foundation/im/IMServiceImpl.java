/*
 * Implements the chat operations on top of IMEngine for one business id. Construction registers
 * that business's configuration with notifications switched off. It also adds a listener that
 * forwards message arrivals to the IMServicePlugin registered with ServiceLocator. Each operation
 * first consults the optional SessionGuard; when it reports blocked, the call is answered with
 * false or 0, or skipped. Otherwise the parameter map is parsed into ChatParams, from which a
 * session id or a full IMBusinessParam is derived.
 */
package com.didi.rlab.uni_foundation.im;

import com.didi.beatles.im.access.IMEngine;
import com.didi.beatles.im.access.callback.IMAccessSendMessageCallback;
import com.didi.beatles.im.access.core.IMMessageListener;
import com.didi.beatles.im.access.utils.IMBusinessConfig;
import com.didi.beatles.im.manager.IMBusinessManager;
import com.didi.beatles.im.module.IMSessionUnreadCallback;
import com.didi.beatles.im.module.entity.IMBusinessParam;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.rlab.uni_foundation.ServiceLocator;

import java.util.Map;

public class IMServiceImpl implements IMService {
    private int businessId;
    private SessionGuard guard;

    public IMServiceImpl(int businessId, SessionGuard guard) {
        this.businessId = businessId;
        this.guard = guard;
        // initBusiness reads businessId, so it must run after the field is assigned.
        initBusiness();
    }

    @Override
    public void sendMessage(Map<String, String> params, IMService.Result<Boolean> result) {
        // When blocked, both handleBlocked and notifyBlocked run, no message is sent, and the
        // result is false.
        if (guard != null && guard.isBlocked()) {
            guard.handleBlocked();
            guard.notifyBlocked();
            result.success(false);
            return;
        }

        // fromMap runs before the try, so a non-numeric uid throws to the caller instead of
        // reporting false.
        final ChatParams chatParams = ChatParams.fromMap(params);
        try {
            IMEngine.sendTextMessage(toBusinessParam(chatParams), params.get("content"), 0, new IMAccessSendMessageCallback() {
                @Override
                public void onSendStatusChanged(int status, String errorMsg, String messageID) {
                    // Status 0 counts as sent; any other status is reported as false, whatever
                    // errorMsg holds.
                    if (status == 0) {
                        result.success(true);
                    } else {
                        result.success(false);
                    }

                }
            });
        } catch (Exception e) {
            result.success(false);
        }
    }

    @Override
    public void getUnreadCount(Map<String, String> params, IMService.Result<Long> result) {
        // A blocked caller gets a count of 0; unlike sendMessage and openChat, notifyBlocked is
        // not called here.
        if (guard != null && guard.isBlocked()) {
            guard.handleBlocked();
            result.success(0L);
            return;
        }

        final ChatParams chatParams = ChatParams.fromMap(params);
        IMEngine.getUnreadMessageCount(toSessionId(chatParams), new IMSessionUnreadCallback() {
            @Override
            public void unReadCount(int count) {
                // The engine's int count is widened to long to fit Result<Long>.
                result.success((long) count);
            }
        });
    }

    @Override
    public void getAllUnreadCount(Map<String, String> params, IMService.Result<Long> result) {
        if (guard != null && guard.isBlocked()) {
            guard.handleBlocked();
            result.success(0L);
            return;
        }

        IMEngine.getAllUnreadMessageCount(new IMSessionUnreadCallback() {

            @Override
            public void unReadCount(int count) {
                result.success((long) count);
            }
        });
    }

    private void initBusiness() {
        // Starts from the engine's current config for this business, changes only the notification
        // and alert flags, then registers it back.
        IMBusinessConfig businessConfig = IMEngine.getInstance(FoundationApplicationListener.getApplication())
                .getCurrentBusinessConfig(businessId);
        //是否使用系统内部的通知服务
        businessConfig.setOpenInnerNotification(false);
        //是否使用系统外部的通知服务
        businessConfig.setOpenOuterNotification(false);
        businessConfig.setOpenGlobalAlert(false);

        IMEngine.registerBusinessConfig(FoundationApplicationListener.getApplication(),
                businessId, businessConfig);

        //新消息到达时通知 Flutter 端
        IMEngine.getInstance(FoundationApplicationListener.getApplication()).addMessageListener(new IMMessageListener() {
            @Override
            public void onMessageArrive() {
                // Looks up the plugin that IMServicePlugin.attach registers; the empty lambda
                // discards the reply from Flutter.
                ServiceLocator.get(IMServicePlugin.class).notifyMessageArrive(v ->{});
            }
        });
    }

    @Override
    public void openChat(Map<String, String> params) {
        // When blocked, the guard handles and notifies the block, and no chat screen opens.
        if (guard != null && guard.isBlocked()) {
            guard.handleBlocked();
            guard.notifyBlocked();
            return;
        }

        final ChatParams chatParams = ChatParams.fromMap(params);
        try {

            final IMBusinessParam businessParam = toBusinessParam(chatParams);
            // Failures while building the parameters or starting the screen are only printed, and
            // the caller gets no signal.
            IMEngine.startChatDetailActivity(FoundationApplicationListener.getApplication(), businessParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeSession(Map<String, String> params) {
        if (guard != null && guard.isBlocked()) {
            guard.handleBlocked();
            return;
        }

        final ChatParams chatParams = ChatParams.fromMap(params);
        try {

            IMEngine.closeSession(toSessionId(chatParams));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The session id depends only on businessId and customerUid, the same way toBusinessParam
     * derives it. Unread counts and closeSession therefore address the session that openChat and
     * sendMessage use.
     */
    public long toSessionId(ChatParams params) {
        return IMBusinessManager.generateSid(businessId, params.getCustomerUid(), false);
    }

    private IMBusinessParam toBusinessParam(ChatParams params) {
        IMBusinessParam businessParam = new IMBusinessParam();
        businessParam.setSessionId(IMBusinessManager.generateSid(businessId, params.getCustomerUid(), false));
        try {
            // The self uid comes from the logged-in user. If it is null or not numeric, the method
            // returns a fresh empty IMBusinessParam, discarding the session id already set.
            businessParam.setSelfUid(Long.parseLong(LoginService.getInstance().getUid()));
            businessParam.setPeerUid(params.getCustomerUid());
        } catch (Exception e) {
            return new IMBusinessParam();
        }
        businessParam.setBusinessId(businessId);
        businessParam.setSecret(params.getSecrete());
        // The logged-in side is shown with the rider's name and avatar, and the peer with the
        // customer's.
        businessParam.setSelfUserName(params.getRiderName());
        businessParam.setSelfUserAvatar(params.getRiderAvatar());
        businessParam.setPeerUserName(params.getCustomerName());
        businessParam.setPeerUserAvatar(params.getCustomerAvatar());
        return businessParam;
    }
}
