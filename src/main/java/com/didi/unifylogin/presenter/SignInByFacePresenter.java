/*
 * Signs in by face. signInByFace sends the phone and session id from the messenger. errno 0
 * completes the login, 41030 starts a liveness check through the registered face listener, and
 * 41000 returns to the code-verification state. After a liveness result from 0 to 9, signInByFace
 * runs again with the session id the server returned, so request and check can repeat until
 * another errno ends the loop. The messenger's session id is the state the two methods share.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.pojo.request.SignInByFaceParam;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.SignInByFaceResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.listener.model.FaceVerifyInfo;
import com.didi.unifylogin.presenter.contract.SignInByFaceContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.CommonResponseCallback;
import com.didi.unifylogin.view.contract.SignInByFaceView;

public class SignInByFacePresenter extends BasePresenter<SignInByFaceView>
        implements SignInByFaceContract {

    public SignInByFacePresenter(@NonNull SignInByFaceView view, @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void signInByFace() {
        SignInByFaceParam param = new SignInByFaceParam(context, getSceneCode())
                .setPhone(messenger.getPhone())
                .setSessionId(messenger.getSessionId());
        view.showLoading(null);
        LoginActionModel.getInstance(context)
                .send(param, new CommonResponseCallback<SignInByFaceResponse>(view) {
                    @Override
                    protected boolean handleResponse(SignInByFaceResponse response) {
                        // Sent for every reply, success included, before the switch.
                        EventTracker.trackEvent("tone_p_x_login_face_failtoast");
                        switch (response.errno) {
                            case 0: // 成功
                                // The response is cast to BaseLoginSuccessResponse for
                                // onLoginSuccess.
                                onLoginSuccess((BaseLoginSuccessResponse) response);
                                return true;
                            case 41030: // 需要验证活体
                                // Returns true right away; the retry happens later, in the face
                                // callback.
                                startFaceVerification(response);
                                return true;
                            case 41000: // 回到验证码页面
                                // The scene is set before the state, so the code page opens within
                                // the current scene.
                                switchScene(FragmentMessenger.getCurrentScene());
                                switchState(LoginState.STATE_CODE);
                                return true;
                            default:
                                return false;
                        }
                    }
                });
    }

    private void startFaceVerification(SignInByFaceResponse response) {
        // The shared session id is updated first, so the retried signInByFace sends the server's
        // new one.
        messenger.setSessionId(response.sessionId);
        FaceVerifyInfo information = new FaceVerifyInfo();
        information.setAccessToken(response.accessToken);
        information.setSessionId(response.sessionId);
        ListenerRegistry.getInstance().callFaceListener(information, new LoginListeners.FaceCallback() {
            @Override
            public void onResult(int result) {
                // Results 0 to 9 retry the sign-in; a negative result or one of 10 or more only
                // sends the fail event.
                if (result >= 0 && result < 10) {
                    signInByFace();
                } else {
                    EventTracker.trackEvent("tone_p_x_login_face_failtoast");
                }
            }
        });
    }
}
