// Stand-in for the face-check SDK's result (maker's code and server, not available).
package com.didichuxing.diface;

import java.util.HashMap;
import java.util.Map;

public class DiFaceResult {

    private final int code;
    private final String message;
    private final String sessionId;
    public final Map<String, Object> data = new HashMap<>();

    public DiFaceResult(int code, String message) {
        this(code, message, null);
    }

    DiFaceResult(int code, String message, String sessionId) {
        this.code = code;
        this.message = message;
        this.sessionId = sessionId;
    }

    public int getCode() {
        return code;
    }

    public int getResultCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return message;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isSuccessful() {
        return code == 0;
    }
}
