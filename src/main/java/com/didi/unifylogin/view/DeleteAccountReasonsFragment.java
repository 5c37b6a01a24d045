/*
 * The deletion reasons step works with its presenter: the presenter supplies the reasons and tips,
 * and the fragment shows each reason as a check box. On the next button, the presenter reads back
 * the checked texts. The check boxes themselves hold the selection state, and no separate list is
 * kept.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.DeleteReasonsPresenter;
import com.didi.unifylogin.presenter.contract.DeleteReasonsActions;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.adpter.DeleteAccountReasonsAdapter;
import com.didi.unifylogin.view.contract.DeleteReasonsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销原因：列出服务端给出的原因供勾选，确认后进入验证码步骤
 */
public class DeleteAccountReasonsFragment extends BaseLoginFragment<LoginPresenter> implements DeleteReasonsView {

    private LinearLayout reasonsLayout;
    private TextView tipsText;
    private Button nextButton;

    @Override
    protected LoginPresenter createPresenter() {
        return new DeleteReasonsPresenter(this, context);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.login_unify_fragment_delete_reasons, container, false);
        titleText = view.findViewById(R.id.tv_title);
        subtitleText = view.findViewById(R.id.tv_sub_title);
        reasonsLayout = view.findViewById(R.id.ll_reasons);
        tipsText = view.findViewById(R.id.tv_tips);
        nextButton = view.findViewById(R.id.btn_next);
        return view;
    }

    @Override
    public void initView() {
        // The cast relies on DeleteReasonsPresenter implementing DeleteReasonsActions.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DeleteReasonsActions) presenter).onReasonsSubmit();
            }
        });
    }

    @Override
    public void setReasons(List<DeleteAccountReasonsAdapter.DeleteAccountReason> reasons) {
        // Clears the earlier check boxes, so a repeated call replaces the list instead of
        // appending to it, and any earlier ticks are lost.
        reasonsLayout.removeAllViews();
        for (DeleteAccountReasonsAdapter.DeleteAccountReason reason : reasons) {
            CheckBox checkBox = new CheckBox(getContext());
            // Only the reason text goes on the box, and that text is what getSelectedReasons
            // returns.
            checkBox.setText(reason.reason);
            reasonsLayout.addView(checkBox);
        }
    }

    @Override
    public void setTips(String tips) {
        tipsText.setText(tips);
    }

    @Override
    public List<String> getSelectedReasons() {
        List<String> selected = new ArrayList<>();
        // Every child is cast to CheckBox, so the layout must hold only the boxes setReasons
        // added.
        for (int i = 0; i < reasonsLayout.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) reasonsLayout.getChildAt(i);
            if (checkBox.isChecked()) {
                // Collects the displayed texts in list order; two reasons with the same text
                // cannot be told apart.
                selected.add(checkBox.getText().toString());
            }
        }
        // Empty when nothing is ticked, never null.
        return selected;
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_DELETE_ACCOUNT_REASON;
    }
}
