// Stand-in for the IM SDK's entry (maker's chat SDK and its server, not available): it keeps the business settings,
// the message listeners and, in memory, each session's messages. A sent text is stored and reported sent; a message
// that the host's push channel (the IMAssister handed in) delivers is stored unread and told to the message listeners;
// unread counts are counted from the stored messages and closing a session marks them read. No chat screen opens.
// All of it belongs to the Application the foundation SDK holds: a new Application gets a new engine.
package com.didi.beatles.im.access;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.beatles.im.access.callback.IMAccessSendMessageCallback;
import com.didi.beatles.im.access.core.IMMessageListener;
import com.didi.beatles.im.access.utils.IMBusinessConfig;
import com.didi.beatles.im.manager.IMBusinessManager;
import com.didi.beatles.im.module.IMSessionUnreadCallback;
import com.didi.beatles.im.module.entity.IMBusinessParam;
import com.didi.foundation.sdk.application.FoundationApplicationListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class IMEngine {

    private static final AtomicLong nextMessageId = new AtomicLong(1);
    private static IMEngine instance;

    private final Application application;
    private final Map<Integer, IMBusinessConfig> configs = new ConcurrentHashMap<>();
    private final Map<Long, List<Message>> sessions = new ConcurrentHashMap<>();
    private final List<IMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    /** One stored message of a session. */
    private static final class Message {
        final long id;
        final String text;
        volatile boolean read;

        Message(String text, boolean read) {
            this.id = nextMessageId.getAndIncrement();
            this.text = text;
            this.read = read;
        }
    }

    private IMEngine(Application application) {
        this.application = application;
    }

    public static IMEngine getInstance(Context context) {
        return current();
    }

    private static synchronized IMEngine current() {
        Application application = FoundationApplicationListener.getApplication();
        if (instance == null || instance.application != application) {
            instance = new IMEngine(application);
        }
        return instance;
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
        current().configs.put(businessId, config);
    }

    /** Opens the host's push channel; what arrives on it comes to the engine as IM messages. */
    public void setIMAssister(IMAssister assister) {
        assister.createPushChannel(this::onPushArrive);
    }

    /**
     * A pushed IM message is JSON with the business id, the peer's uid and the text
     * ({"business_id":392,"peer_uid":7,"text":"..."}); anything else is dropped.
     */
    private void onPushArrive(String payload, int pushType) {
        long sessionId;
        String text;
        try {
            JSONObject json = new JSONObject(payload);
            sessionId = IMBusinessManager.generateSid(json.getInt("business_id"), json.getLong("peer_uid"), false);
            text = json.getString("text");
        } catch (JSONException e) {
            return;
        }
        store(sessionId, new Message(text, false));
        new Handler(Looper.getMainLooper()).post(this::notifyMessageArrive);
    }

    private void notifyMessageArrive() {
        for (IMMessageListener listener : messageListeners) {
            listener.onMessageArrive();
        }
    }

    private void store(long sessionId, Message message) {
        sessions.computeIfAbsent(sessionId, id -> new CopyOnWriteArrayList<>()).add(message);
    }

    private int unread(long sessionId) {
        int count = 0;
        for (Message message : sessions.getOrDefault(sessionId, Collections.emptyList())) {
            if (!message.read) {
                count++;
            }
        }
        return count;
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

    /** A text to a known session is stored as read and reported sent (status 0) with its message id. */
    public static void sendTextMessage(IMBusinessParam param, String content, int type, IMAccessSendMessageCallback callback) {
        if (param == null || param.getSessionId() == 0) {
            if (callback != null) {
                callback.onSendStatusChanged(-1, "no session", null);
            }
            return;
        }
        Message message = new Message(content, true);
        current().store(param.getSessionId(), message);
        if (callback != null) {
            callback.onSendStatusChanged(0, null, String.valueOf(message.id));
        }
    }

    public static void getUnreadMessageCount(long sessionId, IMSessionUnreadCallback callback) {
        callback.unReadCount(current().unread(sessionId));
    }

    public static void getUnreadMessageCount(List<Long> sessionIds, IMSessionUnreadCallback callback) {
        IMEngine engine = current();
        int count = 0;
        for (long sessionId : sessionIds) {
            count += engine.unread(sessionId);
        }
        callback.unReadCount(count);
    }

    public static void getAllUnreadMessageCount(IMSessionUnreadCallback callback) {
        IMEngine engine = current();
        int count = 0;
        for (long sessionId : engine.sessions.keySet()) {
            count += engine.unread(sessionId);
        }
        callback.unReadCount(count);
    }

    public static void closeSession(long sessionId) {
        for (Message message : current().sessions.getOrDefault(sessionId, Collections.emptyList())) {
            message.read = true;
        }
    }
}
