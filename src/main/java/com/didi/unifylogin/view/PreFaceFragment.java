/*
 * Introduces face sign-in for the phone number held in the messenger and starts it through a
 * SignInByFacePresenter. Creation logs a show event. updateViews shows the formatted number, sets
 * the title bar's centre text and hides the keyboard after a delay. The next button clears the
 * stored code, calls signInByFace and then logs a click event.
 */
package com.didi.unifylogin.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.UiThreadUtil;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.SignInByFacePresenter;
import com.didi.unifylogin.presenter.contract.SignInByFaceContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.InputMethodUtil;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.customview.LoginNextButton;
import com.didi.unifylogin.utils.format.PhoneNumberFormatter;
import com.didi.unifylogin.view.contract.SignInByFaceView;

public class PreFaceFragment extends BaseLoginFragment implements SignInByFaceView {

    TextView hintText;

    LoginNextButton nextButton;

    @Override
    protected LoginPresenter createPresenter() {
        return createFacePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.trackEvent("tone_p_x_login_face_desc_sw");
    }

    /**
     * Overridable factory; createPresenter returns its result, and the click handler casts
     * presenter back to SignInByFaceContract.
     */
    protected SignInByFaceContract createFacePresenter() {
        return new SignInByFacePresenter(this, context);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.login_unify_fragment_pre_face, root, false);
        nextButton = view.findViewById(R.id.btn_next);
        hintText = view.findViewById(R.id.tv_hint_cell);
        return view;
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // The number is formatted from messenger.getCell() on every updateViews call, so a changed
        // cell shows on the next update.
        hintText.setText(PhoneNumberFormatter.format(messenger.getCell()));
        setCenterVisible(true);
        setCenterMsg(getString(R.string.login_unify_pre_face_title_bar));
        // The keyboard is hidden on a delay rather than at once: 400 ms below Lollipop, 200 ms
        // from Lollipop on.
        UiThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtil.hideKeyboard(context, contentView);
            }
        }, Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 400L : 200L);
    }

    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is cleared first, so any code stored by an earlier step is null in the
                // messenger when signInByFace is called.
                messenger.setCode(null);
                ((SignInByFaceContract) presenter).signInByFace();
                EventTracker.trackEvent("tone_p_x_login_face_desc_ck");
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_FACE;
    }

}
