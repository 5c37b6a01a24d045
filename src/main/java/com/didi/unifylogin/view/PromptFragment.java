/*
 * Base for a prompt page whose title, subtitles, description list and button label all come from
 * the PromptPageData held by the shared messenger. createView binds the widgets, and setupTitleBar
 * then fills them, so it needs createView to have run first. The page uses the generic
 * BasePresenter rather than a screen-specific one.
 */
package com.didi.unifylogin.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.StringUtils;
import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.view.adpter.HintDesListAdapter;

public abstract class PromptFragment extends BaseLoginFragment {
    TextView titleTv;
    TextView subTitleTv;
    TextView subSecondTitleTv;
    ListView hintListView;
    Button nextButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.login_unify_fragment_prompt, container, false);
        titleTv = rootView.findViewById(R.id.tv_title);
        subTitleTv = rootView.findViewById(R.id.tv_sub_title);
        subSecondTitleTv = rootView.findViewById(R.id.tv_sub_sencend_title);
        hintListView = rootView.findViewById(R.id.lv_des);
        nextButton = rootView.findViewById(R.id.btn_next);
        return rootView;
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        PromptPageData data = messenger.getPromptPageData();
        // With no prompt data nothing is filled and the views keep their layout defaults.
        if (data == null) {
            return;
        }
        titleTv.setText(data.getTitle());
        subTitleTv.setText(data.getSubTitle());
        // The second subtitle is made visible only when its text is non-empty; otherwise its
        // visibility stays as the layout defines it.
        if (!StringUtils.isEmpty(data.getSubSecondTitle())) {
            subSecondTitleTv.setText(data.getSubSecondTitle());
            subSecondTitleTv.setVisibility(View.VISIBLE);
        }
        // The description list is shown through its own adapter, built from the data's description
        // entries.
        hintListView.setAdapter(new HintDesListAdapter(context,data.getDesList()));
        nextButton.setText(data.getButtonText());
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new BasePresenter<>(this, context);
    }

    @Override
    public boolean isScrollable() {
        return false;
    }
}
