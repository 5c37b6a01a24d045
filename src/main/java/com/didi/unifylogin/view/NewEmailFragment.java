/*
 * Collects an email address and submits it through a SetEmailPresenter. createView binds the edit
 * box, button and title, and updateViews picks the title by whether the messenger already holds an
 * email. initView enables the button only while the box is non-empty and, on click, checks the
 * text before calling submitEmail. The presenter can read the typed address back through getEmail.
 */
package com.didi.unifylogin.view;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.SetEmailPresenter;
import com.didi.unifylogin.presenter.contract.SetEmailContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.text.SimpleTextWatcher;
import com.didi.unifylogin.view.contract.SetEmailView;

public class NewEmailFragment extends BaseLoginFragment implements SetEmailView {
    
    EditText emailEdit;
    Button nextButton;

    @Override
    protected LoginPresenter createPresenter() {
        return createEmailPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup root) {
        // With a null root, the root element's layout params in the XML have no parent to resolve
        // against.
        View view = inflater.inflate(R.layout.login_unify_fragment_input_new_email, null);
        emailEdit = view.findViewById(R.id.et_email);
        nextButton = view.findViewById(R.id.btn_next);
        titleText = view.findViewById(R.id.tv_title);

        return view;
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // An empty stored email means one is being added, so the plain input title is shown;
        // otherwise the new-email title is used.
        boolean create = StringUtils.isEmpty(messenger.getEmail());
        setTitle(create ? getString(R.string.login_unify_input_email_title) : getString(R.string.login_unify_input_new_email_title));
    }

    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only check is non-empty and containing '@': "a@" passes and is submitted,
                // "ab" shows the toast instead. Each getEmail call reads the current text again.
                if (!StringUtils.isEmpty(getEmail()) && getEmail().contains("@")) {
                    new EventTracker("tone_p_x_login_confm_ck").send();
                    ((SetEmailContract) presenter).submitEmail();
                } else {
                    showToast(context.getString(R.string.login_unify_input_right_email));
                }
            }
        });
        emailEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String email = editable.toString();
                // The enabled state tracks only emptiness; the '@' check happens on click, so a
                // typed "ab" enables the button but is rejected when pressed.
                if (!StringUtils.isEmpty(email)) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_NEW_EMAIL;
    }

    /**
     * Overridable factory; createPresenter returns its result, and the click handler casts
     * presenter back to SetEmailContract.
     */
    protected SetEmailContract createEmailPresenter() {
        return new SetEmailPresenter(this, context);
    }

    @Override
    public String getEmail() {
        // Returns null until createView has bound the field.
        if (emailEdit != null) {
            return emailEdit.getText().toString();
        }
        return null;
    }

}
