/*
 * Drives the step that takes a new phone number. createPresenter picks the id-card presenter when
 * the messenger carries an id type and the ordinary one otherwise. createView looks up the title,
 * subtitle, phone field and next button; initView puts the formatted current number into the
 * subtitle and sends every next click to submitNewCell. Whichever presenter runs reads the entry
 * back through getPhone, so the two change paths share one screen.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.ChangeCellByIdCardPresenter;
import com.didi.unifylogin.presenter.SetCellPresenter;
import com.didi.unifylogin.presenter.contract.SetCellContract;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.format.PhoneNumberFormatter;
import com.didi.unifylogin.view.contract.SetCellView;

/**
 * 输入新手机号的步骤：已登录时凭登录凭证更换，经证件核验时凭证件更换
 */
public class SetCellFragment extends BaseLoginFragment<LoginPresenter> implements SetCellView {

    private EditText phoneEdit;
    private Button nextButton;

    @Override
    protected LoginPresenter createPresenter() {
        // An identity check earlier in the flow hands on the id card the change is made with.
        if (messenger.getIdType() != null) {
            // Any non-null id type, even an empty one, chooses this presenter; only null falls
            // through to SetCellPresenter.
            return new ChangeCellByIdCardPresenter(this, context);
        }
        return new SetCellPresenter(this, context);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_set_cell, container, false);
        // titleText and subtitleText are fields of the base class; they are filled here from this
        // step's layout.
        titleText = view.findViewById(R.id.tv_title);
        subtitleText = view.findViewById(R.id.tv_sub_title);
        phoneEdit = view.findViewById(R.id.et_phone);
        nextButton = view.findViewById(R.id.btn_next);
        return view;
    }

    @Override
    public void initView() {
        // The bound number is read from LoginParams2 when initView runs and formatted by
        // PhoneNumberFormatter before it fills the placeholder of the string resource, so a number
        // changed later is not shown until the view is initialised again.
        setSubtitle(getString(R.string.login_unify_current_phone, PhoneNumberFormatter.format(LoginParams2.getCell())));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SetCellContract) presenter).submitNewCell();
            }
        });
    }

    @Override
    public String getPhone() {
        // The text goes out as typed, without the trimming InputPhoneFragment applies, so any
        // spaces reach the presenter.
        return phoneEdit.getText().toString();
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_NEW_PHONE;
    }
}
