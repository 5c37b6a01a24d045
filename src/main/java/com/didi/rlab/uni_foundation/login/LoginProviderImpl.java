/*
 * Carries out LoginProvider by calling the LoginService singleton with the application context.
 * For the phone, password, account-deletion and email flows it passes a listener that shows a
 * toast and calls back into Dart over the shared channel, using the same method name with {"type":
 * 1} on success or {"type": 0} on cancel. The phone and password flows first set the SDK button
 * style from the optional "buttonStyle" property. login and logout only start the SDK action and
 * send nothing back.
 */
package com.didi.rlab.uni_foundation.login;

import android.app.Activity;
import android.widget.Toast;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.login.LoginButtonStyle;
import com.didi.foundation.sdk.login.LoginCallbacks;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class LoginProviderImpl implements LoginProvider {

    private Logger logger = LoggerFactory.getLogger("LoginProviderImpl");
    /**
     * Channel created by LoginPlugin; used only to report flow outcomes back to Dart.
     */
    private MethodChannel channel;

    public LoginProviderImpl(MethodChannel channel) {
        this.channel = channel;
    }

    @Override
    public void login(Map<String, Object> properties) {
        // Starts the SDK login with the application context; no result is sent back over the
        // channel.
        LoginService.getInstance().login(FoundationApplicationListener.getApplication());
    }

    @Override
    public void resetPhoneNumber(Map<String, Object> properties) {
        // The style is set on the shared LoginService before the flow starts, so each call
        // replaces the previous style; with no "buttonStyle" it resets to gray.
        applyButtonStyle(properties);

        LoginService.getInstance().setCell(FoundationApplicationListener.getApplication(), new LoginCallbacks.SetCellListener() {
            @Override
            public void onSuccess(Activity activity) {
                // Success reports {"type": 1} under the same method name the Dart side called.
                Toast.makeText(FoundationApplicationListener.getApplication(), "修改手机号成功", Toast.LENGTH_SHORT).show();
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                channel.invokeMethod("resetPhoneNumber", map);
            }

            @Override
            public void onCancel() {
                // Cancel reports {"type": 0}; Dart tells the two outcomes apart by this value
                // alone.
                Toast.makeText(FoundationApplicationListener.getApplication(), "取消修改手机号", Toast.LENGTH_SHORT).show();
                Map<String, Object> map = new HashMap<>();
                map.put("type", 0);
                channel.invokeMethod("resetPhoneNumber", map);
            }
        });
    }

    /**
     * A null map or a missing or null "buttonStyle" gives GRAY_BUTTON; otherwise the value is
     * parsed by name.
     */
    private void applyButtonStyle(Map<String, Object> properties) {
        if (properties == null || properties.get("buttonStyle") == null) {
            LoginService.getInstance().setButtonStyle(LoginButtonStyle.GRAY_BUTTON);
            return;
        }

        logger.debug("setStyle:" + properties.toString());
        Object style = properties.get("buttonStyle");
        LoginService.getInstance().setButtonStyle(parseButtonStyle(style));
    }

    /**
     * Matches the value's toString exactly and case-sensitively; for example "ORANGE_BUTTON" maps
     * to ORANGE_BUTTON, while "orange_button" or any other text falls to GRAY_BUTTON.
     */
    private LoginButtonStyle parseButtonStyle(Object style) {
        LoginButtonStyle loginButtonStyle;
        switch (style.toString()) {
            case "GRAY_BUTTON":
                loginButtonStyle = LoginButtonStyle.GRAY_BUTTON;
                break;
            case "ORANGE_BUTTON":
                loginButtonStyle = LoginButtonStyle.ORANGE_BUTTON;
                break;
            case "ORANGE_GRADUAL_BUTTON":
                loginButtonStyle = LoginButtonStyle.ORANGE_GRADUAL_BUTTON;
                break;
            default:
                loginButtonStyle = LoginButtonStyle.GRAY_BUTTON;
                break;
        }
        return loginButtonStyle;
    }

    @Override
    public void resetPassword(Map<String, Object> properties) {
        // Same style reset and parsing as resetPhoneNumber before starting the password flow.
        applyButtonStyle(properties);

        LoginService.getInstance().modifyPassword(FoundationApplicationListener.getApplication(), new LoginCallbacks.ModifyPasswordListener() {
            @Override
            public void onSuccess(Activity activity) {
                Toast.makeText(FoundationApplicationListener.getApplication(), "修改登录密码成功", Toast.LENGTH_SHORT).show();
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                // Reported as resetPassword with type 1, matching the Dart method name.
                channel.invokeMethod("resetPassword", map);
            }

            @Override
            public void onCancel() {
                Toast.makeText(FoundationApplicationListener.getApplication(), "取消修改登录密码", Toast.LENGTH_SHORT).show();
                Map<String, Object> map = new HashMap<>();
                map.put("type", 0);
                channel.invokeMethod("resetPassword", map);
            }
        });
    }

    @Override
    public void deleteAccount() {
        // Takes no arguments, so no style is set before the cancellation flow.
        LoginService.getInstance().cancelAccount(FoundationApplicationListener.getApplication(), new LoginCallbacks.CancelAccFinishListener() {
            @Override
            public void onSuccess(Activity activity) {
                Toast.makeText(FoundationApplicationListener.getApplication(), "注销账户成功", Toast.LENGTH_SHORT).show();
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                // The outcome goes back as deleteAccount, even though the SDK call is
                // cancelAccount.
                channel.invokeMethod("deleteAccount", map);
            }

            @Override
            public void onCancel() {
                Toast.makeText(FoundationApplicationListener.getApplication(), "取消注销账户", Toast.LENGTH_SHORT).show();
                Map<String, Object> map = new HashMap<>();
                map.put("type", 0);
                channel.invokeMethod("deleteAccount", map);
            }
        });
    }

    @Override
    public void resetEmail() {
        // Like deleteAccount, sets no button style; outcomes come back as resetEmail with type 1
        // or 0.
        LoginService.getInstance().modifyEmail(FoundationApplicationListener.getApplication(), new LoginCallbacks.ModifyEmailListener() {
            @Override
            public void onSuccess(Activity activity) {
                Toast.makeText(FoundationApplicationListener.getApplication(), "修改邮箱成功", Toast.LENGTH_SHORT).show();
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                channel.invokeMethod("resetEmail", map);
            }

            @Override
            public void onCancel() {
                Toast.makeText(FoundationApplicationListener.getApplication(), "取消修改邮箱", Toast.LENGTH_SHORT).show();
                Map<String, Object> map = new HashMap<>();
                map.put("type", 0);
                channel.invokeMethod("resetEmail", map);
            }
        });
    }

    @Override
    public void logout() {
        // Logs out through the SDK; like login, nothing is reported back over the channel.
        LoginService.getInstance().logout(FoundationApplicationListener.getApplication());
    }
}
