/*
 * When ApolloConfig reports map release as enabled, clears all elements from a given map view at a
 * fixed interval, and also whenever a broadcast with action "clear" arrives. initialize stores the
 * view, reads the interval, registers the component callbacks and the receiver, and starts a
 * handler loop. release undoes those registrations and stops the loop.
 */
package com.didi.rider.app.application;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;

import com.didi.common.map.MapView;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.sdk.logging.Logger;

public final class MemoryCallBack implements ComponentCallbacks2{

	/**
	 * Delay in milliseconds between clears, read again from ApolloConfig on each initialize.
	 */
	private int interval;
	private Logger logger = LoggerFactory.getLogger("MemoryLifycycle");
	private MapView mapView;
	private MapBroadcastReceiver receiver;

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		@Override
		@SuppressLint("Log")
		public void handleMessage(Message msg) {
			clearMapGraphics();
			// Re-posting from inside the handler makes the clear repeat every interval until
			// release removes the pending messages.
			handler.sendEmptyMessageDelayed(0,interval);
		};
	};

	public void initialize(Context context, MapView mapView) {
		if(!ApolloConfig.isMapReleaseEnabled()){
			return;
		}
		this.mapView = mapView;
		interval = ApolloConfig.getMapReleaseInterval();
		logger.debug("init----mInterval-"+interval);
		// Unregistering first means repeated initialize calls leave only one component-callback
		// registration.
		context.unregisterComponentCallbacks(this);
		context.registerComponentCallbacks(this);
		// The null check keeps the receiver registered once across repeated initialize calls.
		if (null == receiver) {
			IntentFilter intentFilter = new IntentFilter("clear");
			receiver = new MapBroadcastReceiver();
			context.registerReceiver(receiver, intentFilter);
			logger.info("MemoryCallBack init register receiver " + context);
		}
		handler.sendEmptyMessageDelayed(0,interval);
	}

	public void release(Context context) {
		context.unregisterComponentCallbacks(this);
		if (null != receiver) {
			try {
				context.unregisterReceiver(receiver);
				// The receiver is cleared only after a successful unregister, so a failed attempt
				// leaves it set, and a later initialize will not register another one.
				receiver = null;
				logger.info("MemoryCallBack destroy unregister receiver " + context);
			} catch (Exception e) {
				logger.error("MemoryCallBack destroy exception " + e.getMessage());
			}
		}
		if(handler != null) {
			// Passing null removes every pending message and callback, which ends the clear loop.
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public void onLowMemory() {

	}

	@Override
	public void onTrimMemory(int level){
	}

	private void clearMapGraphics() {
		if (mapView != null) {
			// Does nothing until initialize has set mapView.
			mapView.getMap().clearElements();
			logger.debug("clearGraphices----onLowMemory-");
		}
	}

	class MapBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			logger.info("收到clear广播");
			clearMapGraphics();
		}
	}
}
