/*
 * Shows the account's email with its activation state, lets the user go on to set or change it,
 * and can resend the activation email. The presenter is created through createEmailInfoPresenter,
 * and every action is cast to IEmailInfoPresenter. setupTitleBar hides both the operate panel and
 * the error panel, then starts loading the email info. The EmailInfoView callbacks then reveal one
 * panel: showEmailInfo shows the operate panel, and showLoadError shows the error panel with a
 * retry button that loads again. The wording depends on whether LoginParams2.getEmail() is empty
 * and on the status passed in.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.EmailInfoPresenter;
import com.didi.unifylogin.presenter.contract.IEmailInfoPresenter;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.EmailInfoView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PreSetEmailView extends BaseLoginFragment implements EmailInfoView {

    Button                   nextButton;
    TextView                 activateText;
    TextView                 contentText;
    LinearLayout             operateLayout;
    LinearLayout             errorLayout;
    Button                   retryButton;

    @Override
    protected LoginPresenter createPresenter() {
        // Going through the factory means the base presenter field always holds an
        // IEmailInfoPresenter here, which the casts below rely on.
        return createEmailInfoPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        View theView = inflater.inflate(R.layout.login_unify_fragment_pre_set_email, null);
        operateLayout = theView.findViewById(R.id.ll_operate);
        errorLayout = theView.findViewById(R.id.rl_error);
        activateText = theView.findViewById(R.id.tv_activate);
        nextButton = theView.findViewById(R.id.btn_next);
        titleText = theView.findViewById(R.id.tv_title);
        subtitleText = theView.findViewById(R.id.tv_sub_title);
        contentText = theView.findViewById(R.id.tv_content);
        retryButton = theView.findViewById(R.id.btn_error_retry);

        return theView;
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        // Both panels start hidden, so nothing stale shows until one of the load callbacks picks a
        // panel.
        operateLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        ((IEmailInfoPresenter) presenter).loadEmailInfo();
    }

    @Override
    public void initView() {
        // Its label was set in showEmailInfo to either input or change wording, but both lead to
        // STATE_NEW_EMAIL in the current scene.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IEmailInfoPresenter) presenter).switchScene(FragmentMessenger.getCurrentScene());
                ((IEmailInfoPresenter) presenter).switchState(LoginState.STATE_NEW_EMAIL);
            }
        });

        activateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker("tone_p_x_email_verify_ck").send();
                ((IEmailInfoPresenter) presenter).resendActivationEmail();
            }
        });

        // Retry only repeats the load, and the panels are switched again by whichever callback
        // follows.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IEmailInfoPresenter) presenter).loadEmailInfo();
            }
        });
    }


    /**
     * 显示邮箱相关的信息
     *
     * @param status 邮箱激活状态，1 表示已激活
     * @param ts     时间戳，单位秒
     */
    @Override
    public void showEmailInfo(int status, long ts) {
        // Hiding the error panel here clears an earlier failure once a retry succeeds.
        errorLayout.setVisibility(View.GONE);
        operateLayout.setVisibility(View.VISIBLE);

        // For an empty email, the subtitle shows the not-filled text and the title and button use
        // the set/input wording; otherwise they show the email itself with the reset and change
        // wording.
        setSubtitle(StringUtils.isEmpty(LoginParams2.getEmail()) ? getString(R.string.login_unify_not_filled_email) : LoginParams2.getEmail());
        setTitle2(StringUtils.isEmpty(LoginParams2.getEmail()) ? getString(R.string.login_unify_pre_set_email_title) : getString(R.string.login_unify_pre_reset_email_title));
        nextButton.setText(StringUtils.isEmpty(LoginParams2.getEmail()) ? getString(R.string.login_unify_pre_input_email_next) : getString(R.string.login_unify_pre_change_email_next));

        String stateStr;
        // There are three outcomes: status 1 means activated, with its date. Any other status
        // means unverified, with the resend link, if an email exists, or not filled if it does
        // not. Status 1 wins even when the email is empty.
        if (status == 1) {
            activateText.setVisibility(View.GONE);
            // ts is in seconds; formatDate turns ts <= 0 into an empty string, so the activated
            // text then carries no date.
            contentText.setText(getString(R.string.login_unify_activated_email_content, formatDate(ts)));
            stateStr = "verifyed";
        } else {
            if (!StringUtils.isEmpty(LoginParams2.getEmail())) {
                activateText.setVisibility(View.VISIBLE);
                contentText.setText(getString(R.string.login_unify_unactivated_email_content));
                stateStr = "verify";
            } else {
                activateText.setVisibility(View.GONE);
                contentText.setText(getString(R.string.login_unify_not_filled_email_content));
                stateStr = "no";
            }
        }

        // The status tag is exactly one of the three strings chosen above, so each display of the
        // info records one event.
        new EventTracker("tone_p_x_email_edit_sw").put("status", stateStr).send();
    }

    @Override
    public void showResendSuccess() {
        // The dialog button only records a click event; the display event below is sent as soon as
        // the dialog is requested.
        showDialog(getString(R.string.login_unify_activated_dialog_title),
                getString(R.string.login_unify_activated_dialog_msg),
                getString(R.string.login_unify_str_know_btn), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new EventTracker("tone_p_x_email_verifyconfirm_ck").send();
                    }
                });
        new EventTracker("tone_p_x_email_verifyconfirm_sw").send();
    }

    @Override
    public void showLoadError() {
        // This is the reverse of showEmailInfo, so the retry button inside the error panel becomes
        // reachable.
        errorLayout.setVisibility(View.VISIBLE);
        operateLayout.setVisibility(View.GONE);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_SET_EMAIL;
    }

    /**
     * This is a protected factory, so a subclass can supply another IEmailInfoPresenter without
     * touching createPresenter.
     */
    protected IEmailInfoPresenter createEmailInfoPresenter() {
        return new EmailInfoPresenter(this, context);
    }

    /**
     * Multiplies seconds by 1000 to get milliseconds for Date and formats them as yyyy-MM-dd in
     * the default time zone; for example, 86400 gives 1970-01-02 under UTC. Zero or negative input
     * returns an empty string, and any exception is printed and also yields an empty string.
     */
    public static String formatDate(long aTime) {
        if (aTime <= 0) {
            return "";
        }

        String dateString = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(aTime * 1000);
            dateString = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateString;
    }
}
