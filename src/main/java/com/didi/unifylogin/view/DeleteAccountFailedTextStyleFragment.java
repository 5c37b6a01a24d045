/*
 * Text-style variant of the delete-failed screen. It inflates its own layout and renders the
 * failure items through DeleteAccountFailedTextStyleAdapter, and it reports
 * STATE_DELETE_ACCOUNT_FAILED_TEXT_STYLE. A DeleteFailedPresenter supplies the title and item
 * list, and the single button is tracked and passed to the presenter's onBackPressed.
 */
package com.didi.unifylogin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.DeleteFailedPresenter;
import com.didi.unifylogin.presenter.contract.DeleteFailedActions;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.DeleteFailedView;
import com.didi.unifylogin.view.adpter.DeleteAccountFailedTextStyleAdapter;

import java.util.List;

public class DeleteAccountFailedTextStyleFragment extends BaseLoginFragment implements DeleteFailedView {
    private RecyclerView contentList;
    protected Button confirmButton;
    private DeleteAccountFailedTextStyleAdapter adapter;

    @Override
    protected LoginPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Tracking happens at inflate time, so every rebuild of the view sends this display event
        // again.
        EventTracker.track("ibt_logout_prohold_sw");
        View view = inflater.inflate(R.layout.login_unify_fragment_delete_account_failed_text_style, container, false);
        titleText = view.findViewById(R.id.tv_title);
        contentList = view.findViewById(R.id.rv_failed_texts);
        confirmButton = view.findViewById(R.id.btn_next);
        return view;
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        // The bar shows a fixed resource string centered. The title passed to setTitle goes into
        // the body label.
        setCenterMsg(getResources().getString(R.string.commonapi_sidebar_menu_25));
        setCenterVisible(true);
    }

    @Override
    public void setTitle(String title) {
        // This writes to the label bound in createView, so it assumes the view has already been
        // created.
        titleText.setText(title);
    }

    @Override
    public void setSubTitle(String subTitle) {

    }

    @Override
    public void initView() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent first, then the presenter handles the tap. The cast depends on
                // newPresenter's return type.
                new EventTracker("tone_p_x_login_confm_ck").send();
                ((DeleteFailedActions)presenter)
                        .onBackPressed();
            }
        });
    }

    @Override
    public LoginState getLoginState() {
        // This state value is distinct from the plain failed screen, so the two variants can be
        // told apart by state.
        return LoginState.STATE_DELETE_ACCOUNT_FAILED_TEXT_STYLE;
    }

    @Override
    public boolean isScrollable() {
        // The screen does not scroll as a whole, and the list handles scrolling of its rows.
        return false;
    }

    protected DeleteFailedActions newPresenter() {
        return new DeleteFailedPresenter(this, context);
    }

    @Override
    public void showDeleteContents(List<DeleteUserResponse.DeleteContent> contents) {
        // When the list is null or empty, nothing is attached and the list stays blank. Otherwise
        // a vertical layout manager is set and a new adapter replaces any earlier one.
        if (contents != null && contents.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            contentList.setLayoutManager(layoutManager);
            adapter = new DeleteAccountFailedTextStyleAdapter(contents);
            contentList.setAdapter(adapter);
        }
    }
}
