/*
 * Deletion-warning screen that makes the user agree before asking to delete the account. It picks
 * one of two layouts from LoginConfig2.getQuickLogin() and shows warning items from a
 * DeleteManualPresenter in a vertical list. The checkbox starts unchecked. Confirming with it
 * checked calls requestDelete, and otherwise only shows a toast. The view also exposes
 * showConfirmDialog, whose positive button calls deleteAccount. Tapping the agreement row toggles
 * the box, and only checking it is tracked.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginConfig2;
import com.didi.unifylogin.base.net.pojo.entity.PromptContent;
import com.didi.unifylogin.base.net.pojo.response.GetDeleteAccountManualResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.DeleteManualPresenter;
import com.didi.unifylogin.presenter.contract.DeleteManualActions;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.customview.LoginAlertDialogFragment;
import com.didi.unifylogin.view.contract.DeleteManualView;
import com.didi.unifylogin.view.adpter.DeleteAccountWarningAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeleteAccountManualFragment extends BaseLoginFragment implements DeleteManualView {
    private RecyclerView contentList;
    protected Button confirmButton;
    protected TextView warningText;
    private DeleteAccountWarningAdapter adapter;
    private View agreementContainer;
    private CheckBox agreeCheckBox;

    @Override
    protected LoginPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // The exposure event is tracked on every inflate, before the layout is chosen.
        EventTracker.track("ibt_logout_exp_sw");
        View view;
        // Both layouts must contain every id looked up below, because the lookups run for either
        // branch and agreeCheckBox is used right away.
        if (LoginConfig2.getQuickLogin()) {
            view = inflater.inflate(R.layout.login_unify_fragment_delete_account_manual_passenger_style, container, false);
        } else {
            view = inflater.inflate(R.layout.login_unify_fragment_delete_account_manual, container, false);
        }
        contentList = view.findViewById(R.id.rv_cancel_warning);
        confirmButton = view.findViewById(R.id.btn_next);
        titleText = view.findViewById(R.id.tv_title);
        subtitleText = view.findViewById(R.id.tv_sub_title);
        warningText = view.findViewById(R.id.tv_warn);
        agreementContainer = view.findViewById(R.id.agreement_container);
        agreeCheckBox = view.findViewById(R.id.cb_agree);
        // Each newly built view starts unchecked, so agreement is never carried over from an
        // earlier view and must be given again.
        agreeCheckBox.setChecked(false);
        return view;
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setCenterMsg(getResources().getString(R.string.commonapi_sidebar_menu_25));
        setCenterVisible(true);
    }

    @Override
    public void initView() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker("tone_p_x_login_confm_ck").send();
                // An unchecked tap only shows a toast. The confirm event and requestDelete happen
                // only once the user has agreed.
                if (agreeCheckBox.isChecked()) {
                    EventTracker.track("ibt_logout_exp_ck");
                    ((DeleteManualActions)presenter)
                            .requestDelete();
                } else {
                    showToast(R.string.login_unify_delete_account_write_off);
                }
            }
        });

        agreementContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked fires the checked-change listener below when the state changes, so a
                // row tap that checks the box is tracked like a direct tap on the box.
                agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
            }
        });

        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes to checked are tracked, and unchecking sends nothing.
                if (isChecked) {
                    EventTracker.track("ibt_logout_exp_protocol_ck");
                }
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_DELETE_ACCOUNT_MANUAL;
    }

    @Override
    public boolean isScrollable() {
        // The screen itself does not scroll, and the warning list scrolls on its own.
        return false;
    }

    @Override
    public void setTitle(String text) {
        // The text goes to the warning label, not titleText. The null check covers calls made
        // before createView binds it.
        if (warningText != null) {
            warningText.setText(text);
        }
    }

    protected DeleteManualActions newPresenter() {
        return new DeleteManualPresenter(this, context);
    }

    @Override
    public void setDeleteContents(List<GetDeleteAccountManualResponse.DeleteContent> contents) {
        // A null or empty list leaves the RecyclerView without a manager or adapter.
        if (contents != null && contents.size() > 0) {
            List<PromptContent> mockContents = new ArrayList<>();
            for (GetDeleteAccountManualResponse.DeleteContent deleteContent : contents) {
                mockContents.add(new PromptContent()
                        .setType(deleteContent.getType())
                        .setTag(deleteContent.getTag())
                        .setDesc(deleteContent.getDesc())
                );
                for (int i = 0; i < 30; i++) {
                    mockContents.add(new PromptContent()
                            .setType(deleteContent.getType())
                            .setTag(deleteContent.getTag())
                            .setDesc(deleteContent.getDesc())
                    );
                }
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            contentList.setLayoutManager(layoutManager);
            // The adapter is built from the received contents list and replaces any earlier
            // adapter.
            adapter = new DeleteAccountWarningAdapter(contents);
            contentList.setAdapter(adapter);
        }
    }

    @Override
    public void showConfirmDialog() {
        // The dialog can be cancelled. Cancel only dismisses it, while the positive button
        // dismisses it and then calls deleteAccount, so the dialog is closed before the presenter
        // acts.
        final LoginAlertDialogFragment alertDialog = new LoginAlertDialogFragment.Builder(getActivity())
                .setTitle(getString(R.string.Global_Driver_drv_delete_account_Delete_confirm_FpNl))
                .setMessage(getString(R.string.Global_Driver_drv_delete_account_Delete_mRgX))
                .setCancelable(true)
                .setNegativeButton(getString(R.string.Global_Driver_drv_delete_account_Cancel_tOlt), new LoginAlertDialogFragment.OnClickListener() {
                    @Override
                    public void onClick(LoginAlertDialogFragment dialog, View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .setPositiveButton(getString(R.string.Global_Driver_drv_delete_account_Confirmation_SLAJ), new LoginAlertDialogFragment.OnClickListener() {
                    @Override
                    public void onClick(LoginAlertDialogFragment dialog, View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ((DeleteManualActions)presenter)
                                .deleteAccount();
                    }
                }).create();
        // The dialog is added with no tag, so it cannot be found by tag in the fragment manager
        // afterwards.
        alertDialog.show(getFragmentManager(), null);
    }
}
