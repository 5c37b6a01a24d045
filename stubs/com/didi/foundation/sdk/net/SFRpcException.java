// Stand-in for the foundation SDK's RPC failure: a server error code with its response, or a transport error (code -1).
package com.didi.foundation.sdk.net;

import java.io.IOException;

public class SFRpcException extends Exception {
    private final int code;
    private final BaseRpcResponse<?> response;

    public SFRpcException(BaseRpcResponse<?> response) {
        super(response.getErrorMessage());
        this.code = response.getErrorCode();
        this.response = response;
    }

    public SFRpcException(IOException cause) {
        this((Throwable) cause);
    }

    public SFRpcException(Throwable cause) {
        super(cause);
        this.code = -1;
        this.response = null;
    }

    public SFRpcException(int code, String message) {
        super(message);
        this.code = code;
        this.response = null;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }

    public BaseRpcResponse<?> getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "SFRpcException{code=" + code + ", message=" + getMessage() + "}";
    }
}
