/*
 * Shows a pre-certification prompt whose title, description list and target url come from the
 * current action's JSON config, then opens certification through a CertificationPresenter.
 * updateViews reads getAction().config, keeps the url in webUrl and fills the list from the
 * content array. The next button passes webUrl to openCertification. On each resume after
 * CertificationLauncher reports a start, the presenter is asked to check identity status.
 */
package com.didi.unifylogin.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.entity.PromptContent;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseActionFragment;
import com.didi.unifylogin.presenter.CertificationPresenter;
import com.didi.unifylogin.presenter.contract.CertificationContract;
import com.didi.unifylogin.utils.CertificationLauncher;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil2;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.adpter.HintDesListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreCertificationFragment extends BaseActionFragment {
    /**
     * Set only in updateViews; it stays null when there is no action or config, and the next
     * button then passes null to openCertification.
     */
    private String webUrl;
    protected Button nextButton;
    ListView adviceList;

    @Override
    protected LoginPresenter createPresenter() {
        return createCertificationPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.login_unify_fragment_pre_certification, root, false);
        titleText = view.findViewById(R.id.tv_title);
        adviceList = view.findViewById(R.id.lv_des);
        nextButton = view.findViewById(R.id.btn_next);

        return view;
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        ActionResponse.Action action = getAction();
        // With no action nothing is filled, leaving the layout's default title and an empty list.
        if (action == null) {
            return;
        }
        JSONObject configJson = action.config;
        LogUtil2.log(tag + "updateView() - configJson:" + configJson);
        if (configJson != null) {
            // optString returns "" for a missing key, so a config without "url" leaves webUrl as
            // "" and the title as "".
            webUrl = configJson.optString("url");
            titleText.setText(configJson.optString("title"));
        }
        // Checked again because the block above does not return on a null config.
        JSONArray contentArray = configJson != null ? configJson.optJSONArray("content") : null;
        if (contentArray != null) {
            List<PromptContent> list = new ArrayList<>();
            // Entries that are not objects are skipped: content [{"tag":"a","msg":"b"}, 5] yields
            // one item, and a missing tag or msg becomes "".
            for (int i = 0; i < contentArray.length(); i++) {
                JSONObject descJson = contentArray.optJSONObject(i);
                if (descJson != null) {
                    list.add(new PromptContent().setTag(descJson.optString("tag")).setMsg(descJson.optString("msg")));
                }
            }
            // A new adapter replaces the old one on each update; when "content" is absent the
            // previous adapter is left in place.
            adviceList.setAdapter(new HintDesListAdapter(context, list));
        }
    }

    @Override
    public void initView() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EventTracker("tone_p_x_login_confm_ck").send();
                ((CertificationContract) presenter).openCertification(webUrl);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkIdentityStatus runs only when the launcher reports a started certification, so the
        // first display does not query status.
        if (CertificationLauncher.hasStarted()) {
            ((CertificationContract) presenter).checkIdentityStatus();
        }
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_PRE_CERTIFICATION;
    }

    /**
     * Overridable factory; createPresenter returns its result, and both onClick and onResume cast
     * presenter back to CertificationContract.
     */
    protected CertificationContract createCertificationPresenter() {
        return new CertificationPresenter(this, context);
    }

    @Override
    public boolean isScrollable() {
        return false;
    }
}
