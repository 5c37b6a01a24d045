/*
 * Chat operations keyed by string parameter maps: sending text, opening and closing a chat, and
 * reading unread counts, with results delivered through callbacks.
 */
package com.didi.rlab.uni_foundation.im;

import java.util.Map;

public interface IMService {
    interface Result<T> {
        void success(T value);
    }


    void sendMessage(Map<String, String> params, Result<Boolean> result);

    void openChat(Map<String, String> params);
    void closeSession(Map<String, String> params);

    void getUnreadCount(Map<String, String> params, Result<Long> result);
    void getAllUnreadCount(Map<String, String> params, Result<Long> result);


}
