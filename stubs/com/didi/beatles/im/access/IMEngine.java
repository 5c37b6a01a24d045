// Stand-in for the IM SDK's entry (maker's chat SDK and its server, not available): it keeps the business settings and the
// message listeners; with no chat server, no session has unread messages, sending fails with status
// -1 and no chat screen opens.
package com.didi.beatles.im.access;

import android.app.Activity;
import android.content.Context;

import com.didi.beatles.im.access.callback.IMAccessSendMessageCallback;
import com.didi.beatles.im.access.core.IMMessageListener;
import com.didi.beatles.im.access.utils.IMBusinessConfig;
import com.didi.beatles.im.module.IMSessionUnreadCallback;
import com.didi.beatles.im.module.entity.IMBusinessParam;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IMEngine {

    private static final IMEngine INSTANCE = new IMEngine();
    private static final Map<Integer, IMBusinessConfig> configs = new ConcurrentHashMap<>();

    private final List<IMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    public static IMEngine getInstance(Context context) {
        return INSTANCE;
    }

    public IMBusinessConfig getCurrentBusinessConfig(int businessId) {
        IMBusinessConfig config = configs.get(businessId);
        if (config == null) {
            config = new IMBusinessConfig();
            configs.put(businessId, config);
        }
        return config;
    }

    public static void registerBusinessConfig(Context context, int businessId, IMBusinessConfig config) {
        configs.put(businessId, config);
    }

    public void addMessageListener(IMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(IMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public static void startChatDetailActivity(Context context, IMBusinessParam param) {
    }

    public static void sendTextMessage(IMBusinessParam param, String content, IMAccessSendMessageCallback callback) {
        sendTextMessage(param, content, 0, callback);
    }

    public static void sendTextMessage(IMBusinessParam param, String content, int type, IMAccessSendMessageCallback callback) {
        if (callback != null) {
            callback.onSendStatusChanged(-1, "no chat server", null);
        }
    }

    public static void getUnreadMessageCount(long sessionId, IMSessionUnreadCallback callback) {
        callback.unReadCount(0);
    }

    public static void getUnreadMessageCount(List<Long> sessionIds, IMSessionUnreadCallback callback) {
        callback.unReadCount(0);
    }

    public static void getAllUnreadMessageCount(IMSessionUnreadCallback callback) {
        callback.unReadCount(0);
    }

    public static void closeSession(long sessionId) {
    }
}
