/*
 * Adapts a CheckNewVersionRequester into a Runnable, so a new-version request can be posted to a
 * handler or thread and made there through requestNewVersion.
 */
package com.didichuxing.upgrade.sdk;

import com.didichuxing.upgrade.request.CheckNewVersionRequester;

/**
 * {@link CheckNewVersionRequester#requestNewVersion()}
 */
class CheckNewVersionTask implements Runnable {

    final UpgradeSDK outer;
    final CheckNewVersionRequester requester;

    CheckNewVersionTask(UpgradeSDK outer, CheckNewVersionRequester requester) {
        this.outer = outer;
        this.requester = requester;
    }

    @Override
    public void run() {
        this.requester.requestNewVersion();
    }

}
