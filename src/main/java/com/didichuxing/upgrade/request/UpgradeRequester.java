/*
 * Wraps CheckNewVersionRequester behind a two-method callback and runs its requestNewVersion on a
 * new thread for each execute.
 */
package com.didichuxing.upgrade.request;

import com.didichuxing.upgrade.bean.UpdateResponse;

import java.util.Map;

/**
 * Asks the upgrade server for a new version on a worker thread; the answer comes on the main thread.
 */
public class UpgradeRequester {

    public interface RequestCallback {
        void requestSucceed(UpdateResponse response);

        void requestFailed(int errorCode);
    }

    private final CheckNewVersionRequester requester;

    /**
     * The adapter drops the hasUpdate flag and the error message, passing on only the response or
     * the result code. The callback is called without a null check.
     */
    public UpgradeRequester(Map<String, String> params, final RequestCallback callback) {
        requester = new CheckNewVersionRequester(params, new CheckNewVersionRequester.RequestCallback() {
            @Override
            public void requestSucceed(boolean hasUpdate, UpdateResponse response) {
                callback.requestSucceed(response);
            }

            @Override
            public void requestFailed(int resultCode, String message) {
                callback.requestFailed(resultCode);
            }
        });
    }

    public void execute() {
        // Each call starts a separate thread on the same requester, so two calls make two
        // concurrent requests.
        new Thread(requester::requestNewVersion, "UpgradeRequester").start();
    }
}
