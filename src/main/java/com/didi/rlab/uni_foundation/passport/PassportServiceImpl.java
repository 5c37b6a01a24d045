/*
 * Serves passport calls in both directions. Calls from Dart go to implementations found through
 * ServiceLoader: every UserInfoBridge receives a profile sync, the first one answers getUserInfo,
 * and every PassportCallback hears logout. Account actions from native code go to Dart as empty
 * messages. ready is handed to the PassportServicePlugin that this object creates and registers in
 * ServiceLocator.
 */
package com.didi.rlab.uni_foundation.passport;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didichuxing.foundation.spi.ServiceLoader;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;

/**
 * Answers the passport module through the app's registered UserInfoBridge and PassportCallback,
 * and sends it the account flows the app asks for. Found through ServiceLocator as
 * PassportActions, beside the PassportServicePlugin it creates.
 */
public class PassportServiceImpl implements PassportActions, PassportService {

    private final BinaryMessenger messenger;
    private final PassportServicePlugin plugin;

    public PassportServiceImpl(BinaryMessenger messenger) {
        this.messenger = messenger;
        plugin = new PassportServicePlugin(messenger);
        // The plugin is registered at construction, so it is already in ServiceLocator before
        // Dart's ready call can reach it through this object.
        ServiceLocator.register(plugin);
    }

    @Override
    public void syncUserInfo(RiderInfo riderInfo) {
        // Each call loads the implementations afresh and passes the same RiderInfo to every one.
        for (UserInfoBridge bridge : ServiceLoader.load(UserInfoBridge.class)) {
            bridge.syncUserInfo(riderInfo);
        }
    }

    @Override
    public RiderInfo getUserInfo() {
        // Returns from the first loaded bridge and skips any others; with none loaded, the result
        // is null.
        for (UserInfoBridge bridge : ServiceLoader.load(UserInfoBridge.class)) {
            return bridge.getUserInfo();
        }
        return null;
    }

    @Override
    public void logout() {
        for (PassportCallback callback : ServiceLoader.load(PassportCallback.class)) {
            callback.onLogout();
        }
    }

    @Override
    public void ready() {
        plugin.onReady();
    }

    private void send(String action) {
        // A new channel is built on each call. Its name is a fixed prefix plus the action, the
        // payload is an empty map, and no reply is awaited.
        new BasicMessageChannel<>(messenger, "com.didi.rlab.uni_api.PassportActions." + action, new StandardMessageCodec())
                .send(new HashMap<String, Object>());
    }

    @Override
    public void modifyPassword() {
        send("modifyPassword");
    }

    @Override
    public void modifyEmail() {
        send("modifyEmail");
    }

    @Override
    public void setCell() {
        send("setCell");
    }

    @Override
    public void cancelAccount() {
        send("cancelAccount");
    }

    @Override
    public void clearSession() {
        send("clearSession");
    }
}
