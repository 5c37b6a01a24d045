/*
 * Handles the phone-number login screen: the next, country, delete and back actions, plus a banner
 * image that a pre-login listener supplies. onNextClick either shows a toast for an invalid number
 * or enables the PhoneInputWatcher and marks input as active. handleBackPress undoes that once and
 * reports the back press as consumed. inputWatcher starts null, so bindInputWatcher must run
 * before a valid next click or a back press reaches it.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.unifylogin.country.CountryListActivity;
import com.didi.unifylogin.listener.ListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.presenter.contract.PhoneLoginContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginToast;
import com.didi.unifylogin.utils.customview.LoginCustomView;
import com.didi.unifylogin.view.contract.PhoneLoginView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入手机号登录的Presenter实现类
 */
public class PhoneLoginActionPresenter extends LoginPhonePresenter implements PhoneLoginContract {
    /**
     * The same object as the inherited view, kept with its PhoneLoginView type so that clearInput
     * can be called on it.
     */
    private PhoneLoginView phoneView;
    private PhoneInputWatcher inputWatcher;
    /**
     * True from a valid next click until the back press that disables the watcher.
     */
    private boolean inputActive;

    public PhoneLoginActionPresenter(@NonNull PhoneLoginView view, @NonNull Context context) {
        super(view, context);
        phoneView = view;
    }

    @Override
    public void bindInputWatcher(View nextBtn, LoginCustomView customView) {
        inputWatcher = new PhoneInputWatcher(nextBtn, customView);
    }

    @Override
    public void onNextClick() {
        // The click event below is sent whether or not the number is valid.
        if (!view.isPhoneValid()) { // 判断手机号有效性
            LoginToast.show(context, view);
        } else {
            inputWatcher.enable();
            inputActive = true;
        }

        new EventTracker("pub_ibtpaslogin_number_ck").send();
    }

    @Override
    public void onCountryClick() {

        new EventTracker("tone_p_x_login_country_ck").send();

        Intent intent = new Intent(context, CountryListActivity.class);
        // An activity started from a non-Activity context needs NEW_TASK, and context here may be
        // any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // One click sends two events, one before and one after the country list is started.
        new EventTracker("pub_ibtpaslogin_country_ck").send();
    }

    @Override
    public boolean handleBackPress() {
        // Returns true only when it consumed the back press by disabling the watcher; false leaves
        // the back press to the caller.
        if (inputActive) {
            inputWatcher.disable();
            inputActive = false;
            return true;
        }
        return false;
    }


    @Override
    public void onDeleteClick() {
        phoneView.clearInput();
        new EventTracker("pub_ibtpaslogin_delete_ck").send();
    }

    @Override
    public void loadPreLoginImage() {
        // Registers a listener instead of loading now; the banner appears only when a message
        // arrives whose data object has a non-empty image string.
        ListenerRegistry.setPreLoginListener(new LoginListeners.IPreLoginListener() {
            @Override
            public void callback(String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    if (jsonObject.has("data")) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // optJSONObject gives null when data is not an object, hence the null
                        // check; an empty image string is skipped.
                        if (data != null && data.has("image") && !TextUtils.isEmpty(data.getString("image"))) {
                            view.loadBannerImage(data.getString("image"));
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed, and no banner is shown.
                    e.printStackTrace();
                }
            }
        });
    }
}
