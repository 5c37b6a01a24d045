/*
 * On any network broadcast, logs the current network state and asks the shared DownloadManager to
 * re-check downloads, passing true.
 */
package com.didi.dynamic.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.dynamic.manager.utils.Logger;
import com.didi.dynamic.manager.utils.NetworkUtils;

public class NetworkChangedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.log(NetworkChangedReceiver.class.getSimpleName(), "onReceive:" + NetworkUtils.getNetworkState(context));
		DownloadManager.getInstance(context).checkDownload(true);
	}
}
