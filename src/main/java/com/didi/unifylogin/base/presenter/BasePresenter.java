/*
 * Drives one step of the login flow for a fragment view. It tracks the current scene through a
 * messenger shared with the view, and moves the view between states through the state handler.
 * After login succeeds it stores the country rule and the config. It then either finishes the
 * view, or fetches post-login actions, installs them in the flow manager and restarts the flow.
 * processState asks the flow manager for the next state and switches to it, or finishes the view
 * when there is none.
 */
package com.didi.unifylogin.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.manager.LoginFlowManager;
import com.didi.unifylogin.base.manager.LoginStateHandler;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginActionModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.LoginActionParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;
import com.didi.unifylogin.base.view.contract.FragmentView;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.utils.LoginState;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.io.IOException;
import java.util.HashMap;

public class BasePresenter<V extends FragmentView> implements LoginPresenter {
    protected Context context;
    protected V view;
    protected FragmentMessenger messenger;
    protected String tag = this.getClass().getSimpleName();
    public BasePresenter(@NonNull V view, @NonNull Context context) {
        this.view = view;
        this.context = context;
        // This runs after view is assigned, so the default createMessenger can read the view's
        // messenger; a null view gives a null messenger.
        this.messenger = createMessenger();
    }

    public FragmentMessenger createMessenger() {
        if (view != null) {
            return view.getMessenger();
        }
        return null;
    }

    /**
     * The messenger that the next step is handed.
     */
    protected void updateMessenger(FragmentMessenger messenger) {
        // A null argument is ignored, so the current messenger is kept.
        if (messenger != null) {
            this.messenger = messenger;
        }
    }

    public LoginScene getScene() {
        // With no messenger the scene falls back to SCENE_LOGIN, so getSceneCode needs no null
        // check.
        return (messenger == null) ? LoginScene.SCENE_LOGIN : messenger.getScene();
    }

    public int getSceneCode() {
        return getScene().getCode();
    }

    public void navigateTo(LoginScene scene) {
        if (scene == null) {
            return;
        }
        // Unlike switchScene, this calls setScene on the messenger; both do nothing for a null
        // scene or when there is no messenger.
        if (messenger != null) {
            messenger.setScene(scene);
        }
    }

    @Override
    public void switchScene(LoginScene scene) {
        if (scene == null) {
            return;
        }
        if (messenger != null) {
            messenger.switchScene(scene);
        }
    }

    @Override
    public void switchState(LoginState state) {
        LoginStateHandler.changeState(view.getCurrentState(), state, view);
        // Clears the finish flag after each state change; processState sets it again afterwards
        // when needed.
        view.setFinishFlag(false);
    }

    /**
     * 重新执行登录流程
     */
    public void restart() {
        // Passing null makes the flow manager choose the next state with no current state, which
        // is how the flow reruns after new actions are installed.
        processState((LoginState)null);
    }

    public void onLoginSuccess(final BaseLoginSuccessResponse loginResponse) {

        //保存国家码
        final CountryListResponse.CountryRule rule = CountryManager.getInstance().getCountryRule(loginResponse.countryId);
        if (loginResponse.countryId == 86) {
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("phone", loginResponse.cell);
            OmegaSDK.trackEvent("loginResponseIs86", param);
        }
        if (rule != null) {
            CountryManager.getInstance().setCountryRule(rule);
        }

        //保存config
        LoginConfigManager.getInstance().saveConfig(loginResponse, messenger);
        afterLoginSuccess(loginResponse);
        // Without login actions the view finishes at once; otherwise loading is shown while the
        // actions for this scene, token and uid are fetched.
        if (!view.needLoginAction()) {
            view.finishWithResult(-1);
        } else {
            view.showLoading(null);
            LoginActionParam param = new LoginActionParam(context, getSceneCode()).setToken(LoginConfigManager.getInstance().getToken());
            param.setUid(LoginConfigManager.getInstance().getUid());

            LoginActionModel.getInstance(context).getLoginActions(param, new RpcService.Callback<ActionResponse>() {
                @Override
                public void onSuccess(ActionResponse actionResponse) {
                    // Only errno 0 counts as success: the returned actions replace the flow
                    // manager's and the flow restarts. Any other reply, and a network failure too,
                    // finishes the view with the same result.
                    if (actionResponse != null && actionResponse.errno == 0) {
                        LoginFlowManager.setActions(actionResponse.actions);
                        restart();
                    } else {
                        view.finishWithResult(-1);
                    }
                }

                @Override
                public void onFailure(IOException e) {
                    view.finishWithResult(-1);
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 根据流程管理类推算下一个状态
     */
    public void processState(LoginState state) {
        final LoginState nextState;
        nextState = LoginFlowManager.getNextState(state);
        if (nextState != null) {
            //密码登录场景下先进入预设密码状态
            if (messenger.getScene() == LoginScene.SCENE_PWD_LOGIN && LoginState.STATE_SET_PWD == nextState) {
                switchScene(FragmentMessenger.getDefaultScene());
                switchState(LoginState.STATE_PRE_SET_PWD);
            } else {
                switchScene(FragmentMessenger.getDefaultScene());
                switchState(nextState);
            }
            // This is set after switchState, which clears the flag, so it stays true only when the
            // flow moved on from a known state or the scene is forget-password.
            if (state != null || messenger.getScene() == LoginScene.SCENE_FORGETPWD) {
                view.setFinishFlag(true);
            }
        } else {
            view.finishWithResult(-1);
        }
    }

    /**
     * 登陆成功额外操作
     */
    protected void afterLoginSuccess(BaseLoginSuccessResponse response) {
    }


    @Override
    public void release() {
    }

}
