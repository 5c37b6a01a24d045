/*
 * Screen listing the third-party accounts the user can link or unlink. setupTitleBar sets the
 * center title and asks the ThirdPartyContract presenter for the auth list. The reply arrives
 * through showAuthList, which keeps only channels with an available registered provider and builds
 * the adapter from them. Tapping a row unbinds an entry marked bound and binds any other, always
 * through the presenter.
 */
package com.didi.unifylogin.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.didi.one.unifylogin.login.R;
import com.didi.thirdpartylogin.base.LoginManager;
import com.didi.thirdpartylogin.base.LoginProvider;
import com.didi.unifylogin.api.LoginConfig2;
import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.BaseLoginFragment;
import com.didi.unifylogin.presenter.ThirdPartyPresenter;
import com.didi.unifylogin.presenter.contract.ThirdPartyContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil2;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.adpter.ThirdPartyListAdapter;
import com.didi.unifylogin.view.contract.ThirdPartyListView;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyListFragment extends BaseLoginFragment implements ThirdPartyListView {

    ListView listView;
    /**
     * Rows backing the list, rebuilt on each non-empty showAuthList; row taps index into it by
     * position, so it must match the adapter's data. It stays null until the first list arrives.
     */
    List<ThirdPartyListAdapter.ItemData> itemList;

    @Override
    protected LoginPresenter createPresenter() {
        return createThirdPartyPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.login_unify_fragment_third_party, container, false);
        listView = rootView.findViewById(R.id.lv_third_party_list);
        return rootView;
    }

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setCenterVisible(true);
        // A configured title is used only when non-empty; otherwise the default title string is
        // shown.
        String customTitle = LoginConfig2.bindMessenger(messenger).getThirdPartyTitlebar(context);
        if (!TextUtils.isEmpty(customTitle)) {
            setCenterMsg(customTitle);
        } else {
            setCenterMsg(getString(R.string.login_unify_str_third_set_title));
        }
        ((ThirdPartyContract) presenter).requestAuthList();
    }

    @Override
    public void initView() {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight into itemList because the adapter was built from that
                // same list.
                ThirdPartyListAdapter.ItemData data = itemList.get(position);
                if (data == null) {
                    return;
                }

                if (data.isBind) {
                    new EventTracker("tone_p_x_link_socialunlink_ck", data.thirdPartyLogin).send();
                    ((ThirdPartyContract) ThirdPartyListFragment.this.presenter).unbindThirdParty(data.thirdPartyLogin);
                } else {
                    new EventTracker("tone_p_x_link_sociallink_ck", data.thirdPartyLogin).send();
                    ((ThirdPartyContract) ThirdPartyListFragment.this.presenter).bindThirdParty(data.thirdPartyLogin);
                }
            }
        });
    }

    @Override
    public void showAuthList(List<AuthListResponse.Auth> authList) {
        // With no registered providers no channel can be matched, so the current rows are kept.
        if (LoginManager.getProviders() == null) {
            LogUtil2.log(tag + "getThirdPartyLogins() is null ");
            return;
        }
        // A null or empty auth list also leaves the previous rows and adapter in place.
        if (authList != null && authList.size() > 0) {
            LogUtil2.log(tag + "updataListView : auths size " + authList.size());
            itemList = new ArrayList<>();

            for (AuthListResponse.Auth auth : authList) {
                LoginProvider provider = LoginManager.findProvider(auth.getAuthChannel());
                // Channels with no provider, or an unavailable one, are dropped; for example,
                // three auths where one channel has no provider give two rows. A state of 1 marks
                // the account as bound.
                if (provider != null && provider.isAvailable()) {
                    itemList.add(new ThirdPartyListAdapter.ItemData(provider, auth.getState() == 1));
                }
            }
            // A new adapter is set on each update, replacing the previous one along with its rows.
            ThirdPartyListAdapter thirdPartyListAdapter = new ThirdPartyListAdapter(itemList, context);
            listView.setAdapter(thirdPartyListAdapter);
            thirdPartyListAdapter.notifyDataSetChanged();
        }
    }

    protected ThirdPartyContract createThirdPartyPresenter() {
        return new ThirdPartyPresenter(this, context);
    }

    @Override
    public LoginState getLoginState() {
        return LoginState.STATE_THIRD_PARTY_SET;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }
}
