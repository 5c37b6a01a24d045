/*
 * Runs on the looper it is given and turns the result codes posted by CheckNewVersionRequester
 * into calls on that requester's callback.
 */
package com.didichuxing.upgrade.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.upgrade.bean.UpdateResponse;

class ResponseHandler extends Handler {

    final CheckNewVersionRequester requester;

    ResponseHandler(CheckNewVersionRequester requester, Looper looper) {
        super(looper);
        this.requester = requester;
    }

    @Override
    public void handleMessage(Message msg) {
        // The callback is read when each message is delivered, so while it is null every message
        // is dropped.
        if (requester.callback != null) {
            if (msg == null)
                return;
            switch (msg.what) {
                case 1:
                    // 回调
                    UpdateResponse response = (UpdateResponse) msg.obj;
                    requester.dispatchResponse(response);
                    break;
                case 2:
                    requester.callback.requestFailed(-1, "数据解析失败");
                    break;
                // Only messages that carry an HTTP status in obj are reported, so a 500 becomes
                // requestFailed(500, ...); a message posted with no obj is dropped here.
                case 3:
                    if (msg.obj != null) {
                        int respCode = (int) msg.obj;
                        requester.callback.requestFailed(respCode, "请求失败，网络状态码为:" + respCode);
                    }
                    break;
                default:

                    break;
            }
        }

    }
}
