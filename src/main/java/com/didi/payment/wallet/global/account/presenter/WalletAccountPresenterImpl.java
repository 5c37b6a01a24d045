/*
 * Drives the wallet account-creation page, gating it on device location and a stored city id
 * before fetching application info. onCreate builds the WalletPageModel that loadApplyInfo and
 * createAccount both use, so those calls rely on onCreate having run first. refreshApplyInfo asks
 * the location proxy for a fresh fix, then waits and reruns the same location check, loading the
 * info only if the page is no longer blocked. createAccount submits the form; on success it posts
 * AccountCreatedEvent, hands the returned account status to BoletoNavigator and finishes the
 * hosting page. The view and context it uses are inherited.
 */
package com.didi.payment.wallet.global.account.presenter;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.didi.commoninterfacelib.permission.PermissionUtil;
import com.didi.payment.base.event.AccountCreatedEvent;
import com.didi.payment.base.mvp.BusinessAgent;
import com.didi.payment.base.proxy.LocationProxyHolder;
import com.didi.payment.base.service.IWalletService;
import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.base.utils.SwitchUtils;
import com.didi.payment.base.utils.ToastUtils;
import com.didi.payment.wallet.global.account.view.WalletAccountView;
import com.didi.payment.wallet.global.account.view.WalletCreateAccountActivity;
import com.didi.payment.wallet.global.model.WalletPageModel;
import com.didi.payment.wallet.global.model.resp.WalletCreateAccountResp;
import com.didi.payment.wallet.global.model.resp.WalletGetApplyInfoResp;
import com.didi.sdk.util.MainHandler;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class WalletAccountPresenterImpl extends BusinessAgent<WalletAccountView> implements WalletAccountPresenter<WalletAccountView> {

    /**
     * Created in onCreate and null until then.
     */
    private WalletPageModel pageModel;

    @Override
    public void onCreate(Intent intent) {
        pageModel = new WalletPageModel(context);

        // When the intercept is shown, the info load waits until refreshApplyInfo finds the gate
        // cleared.
        if (!handleLocationIntercept()) {
            loadApplyInfo();
        }
    }

    // Returns true when the page is blocked because location or city id is unavailable.
    private boolean handleLocationIntercept() {
        // With this switch off the gate is skipped entirely and the page loads straight away.
        if (!SwitchUtils.isEnabled("ibt_wallet_account_loc_intercept_toggle")) {
            return false;
        }

        boolean isLocationEnabled = isLocationEnabled();
        boolean isLocPermisionGranted = PermissionUtil.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");

        // Either a disabled location service or a missing fine-location permission blocks the
        // page; the view gets both flags so it can tell which one applies.
        if (!isLocationEnabled || !isLocPermisionGranted) {
            view.showLocationIntercept(isLocationEnabled, isLocPermisionGranted);
            return true;
        }

        // The prefs map yields an Object, so the city id is checked through its string form; null,
        // empty, -1 and 0 all count as no city.
        Object cityId = PrefsHelper.getAll(context).get("city_id");
        if (cityId == null || TextUtils.isEmpty(cityId.toString()) || "-1".equals(cityId.toString()) || "0".equals(cityId.toString())) {
            // Location and permission both passed above, hence true, true.
            view.showLocationIntercept(true, true);
            return true;
        }

        return false;
    }

    public boolean isLocationEnabled() {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // API 28 and up asks LocationManager directly; API 19 to 27 reads the secure
                // LOCATION_MODE setting; older releases count any allowed provider as on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return locationManager.isLocationEnabled();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    int locationMode = Settings.Secure.getInt(context.getContentResolver(),
                            Settings.Secure.LOCATION_MODE);
                    return locationMode != Settings.Secure.LOCATION_MODE_OFF;
                } else {
                    String providers = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                    return !TextUtils.isEmpty(providers);
                }
            }
        } catch (Settings.SettingNotFoundException ex) {
            ex.printStackTrace();
        }

        // Reached when the manager is null or the setting lookup throws; both cases report
        // location as enabled, so the gate does not block.
        return true;
    }

    @Override
    public void refreshApplyInfo() {
        view.showLoading();
        // The proxy may be unset; the delayed recheck still runs either way.
        if (LocationProxyHolder.getProxy() != null) {
            LocationProxyHolder.getProxy().requestLocationAndCityId();
        }

        // Give the location request time to finish before checking again.
        MainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hides the loading shown at the start of the refresh, before the check may show
                // the intercept again.
                view.hideLoading();

                // Only when the gate now passes is the intercept dismissed and the info fetched;
                // otherwise the intercept stays up.
                if (!handleLocationIntercept()) {
                    view.hideLocationIntercept();
                    loadApplyInfo();
                }
            }
        }, 3000);
    }

    private void loadApplyInfo() {
        view.showLoading();
        pageModel.getApplyInfo(new RpcService.Callback<WalletGetApplyInfoResp>() {
            @Override
            public void onSuccess(WalletGetApplyInfoResp walletGetApplyInfoResp) {
                view.hideLoading();

                // errno 1010 switches to the blocked page; any other response with data is shown
                // as apply info, and a null response or null data leaves the view unchanged.
                if (walletGetApplyInfoResp != null && walletGetApplyInfoResp.errno == 1010) {
                    view.showBlockedPage();
                } else if (walletGetApplyInfoResp != null && walletGetApplyInfoResp.data != null) {
                    view.showApplyInfo(walletGetApplyInfoResp.data);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure only hides loading; nothing else is shown.
                view.hideLoading();
            }
        });
    }

    @Override
    public void createAccount(String userName, String userBirth, String userCpf, String userPassword) {
        view.showLoading();
        pageModel.createAccount(userName, userBirth, userCpf, userPassword, new RpcService.Callback<WalletCreateAccountResp>() {
            @Override
            public void onSuccess(WalletCreateAccountResp walletCreateAccountResp) {
                view.hideLoading();

                // A null body ends here with only the loading indicator hidden.
                if (walletCreateAccountResp == null) {
                    return;
                }

                // Success needs errno 0 and data; errno 0 with null data matches no branch and
                // does nothing.
                if (walletCreateAccountResp.errno == 0 && walletCreateAccountResp.data != null) {
                    // The event is posted before navigation, so subscribers hear of the new
                    // account even when accountStatus is null and the page stays open.
                    EventBus.getDefault().post(new AccountCreatedEvent());
                    onAccountInfoReady(walletCreateAccountResp.data.accountStatus);
                } else if (walletCreateAccountResp.errno == 1010) {
                    view.showBlockedPage();
                } else if (walletCreateAccountResp.errno != 0
                        && !TextUtils.isEmpty(walletCreateAccountResp.errmsg)) {
                    // Any other nonzero errno shows the server message as a toast, skipped when
                    // the message is empty.
                    ToastUtils.show(context, walletCreateAccountResp.errmsg);
                }
            }

            @Override
            public void onFailure(IOException e) {
                view.hideLoading();
            }
        });
    }

    /**
     * With no account status nothing happens and the page stays open; otherwise BoletoNavigator
     * receives the info and the page is closed.
     */
    private void onAccountInfoReady(IWalletService.AccountInfo accountInfo) {
        if (accountInfo == null) {
            return;
        }

        com.didi.payment.wallet.global.router.BoletoNavigator.handleAccountInfo(context, accountInfo);
        // The cast requires the presenter's context to be the WalletCreateAccountActivity hosting
        // it.
        WalletCreateAccountActivity currentPage = (WalletCreateAccountActivity) context;
        currentPage.finish();
    }
}
