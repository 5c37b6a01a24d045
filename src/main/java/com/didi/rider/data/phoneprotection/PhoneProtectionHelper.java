/*
 * Sends a rider's outgoing call either straight to the dialer or through a number-protection flow.
 * With protection on, PhoneProtectStorage decides whether a confirmation popup or an editable
 * dialog is shown. The dialog then asks PhoneProtectRepo for a protected number, using the rider's
 * phone and calling code, and either dials that number or offers a fallback dialog. Country id,
 * calling code and rider phone live in static fields shared by every call. They are loaded lazily,
 * and later edits in the dialog or country selector overwrite them for later calls. Each dialog
 * step re-checks that the page scope is still active and stops quietly if it is not.
 */
package com.didi.rider.data.phoneprotection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.foundation.sdk.service.LocaleService;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.nova.assembly.country.CountrySelector;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.c.CountryCodes;
import com.didi.rider.base.RiderBaseActivity;
import com.didi.rider.base.StatusBarView;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.business.triplist.DebouncedClickListener;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.phoneprotection.dialog.DialogBuilder;
import com.didi.rider.data.phoneprotection.dialog.DialogButton;
import com.didi.rider.data.phoneprotection.dialog.GlobalNumProtectDialog;
import com.didi.rider.data.setting.PhoneProtectStorage;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.dialog.RiderDialogManager;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.entity.phoneprotect.GlobalPrecallEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.widget.a.ToastUtils;
import com.didi.sdk.logging.Logger;
import com.didi.sofa.utils.PhoneCallUtil;
import com.didi.soda.andy.tools.AndyLog;

import org.jetbrains.annotations.NotNull;

public final class PhoneProtectionHelper {

    /**
     * Static cache filled by ensureCachedInfo and overwritten by country selection and by the
     * phone the rider confirms. Nothing here resets it, so the values carry over from one call to
     * the next.
     */
    private static int countryId = 0;
    private static String countryCode = "";
    private static String userPhone = "";
    private static Logger logger = LoggerFactory.getLogger("PhoneProtectionHelper");

    /**
     * 打电话
     */
    public static void callWithProtection(String destNumber, int roleType, String deliveryId, boolean isEnable) {
        // Uses the top activity's page context, which is null when that activity is not a
        // RiderBaseActivity. The scope check in showPhoneProtectDialog then decides whether
        // anything is shown.
        dispatchCall(getCurrentScope(), destNumber, roleType, deliveryId, isEnable);
    }

    @SuppressLint("ParameterNumber")
    public static void dispatchCall(@Nullable PageContext scopeContext, String destNumber, int roleType, String deliveryId, boolean enablePhoneProtect) {
        logger.info(AndyLog.trace("⚠️ globalCall() called with: scopeContext = [" + scopeContext + "], destNumber = [" + destNumber + "], roleType = [" + roleType + "], deliveryId = [" + deliveryId + "], enableProtect = [" + enablePhoneProtect + "]"));
        // With protection off the raw number is dialed at once. With it on, nothing is dialed
        // until the rider confirms and the protected-number request completes.
        if (enablePhoneProtect) {
            showPhoneProtectDialog(scopeContext, destNumber, roleType, deliveryId);
        } else {
            callPhone(destNumber, roleType);
        }
        // Recorded whenever protection is requested, even if showPhoneProtectDialog returned early
        // because the scope was inactive.
        if (enablePhoneProtect) {
            MqcMonitorTraceUtil.trackPhoneNumberProtectionOn();
        }
    }

    /**
     * Country id and code are loaded together, and only when the cached code is empty. The login
     * phone is loaded only when the cached phone is empty. For example, if the rider confirmed an
     * empty phone field, userPhone is empty and the next call reloads the login phone.
     */
    private static void ensureCachedInfo() {
        if (TextUtils.isEmpty(countryCode)) {
            countryId = LoginService.getInstance().getCountryId();
            countryCode = LoginService.getInstance().getCountryCode();
        }
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = UserRepo.getInstance().getLoginPhone();
        }
    }

    @Nullable
    private static PageContext getCurrentScope() {
        Activity topActivity = ActivityManager.getInstance().getTopActivity();
        if (topActivity instanceof RiderBaseActivity) {
            return ((RiderBaseActivity) topActivity).getPageContext();
        } else {
            return null;
        }
    }

    /**
     * An empty or null number is never dialed; the rider gets a toast naming the missing party
     * instead.
     */
    private static void callPhone(String phoneNumber, int roleType) {
        AndyLog.debug("PhoneProtectionHelper", "\u26a0\ufe0FcallPhone() called with: phoneNumber = [" + phoneNumber + "], roleType = [" + roleType + "]");
        if (TextUtils.isEmpty(phoneNumber)) {
            logger.debug("callPhone() returned: null phone");
            showNoNumberToast(roleType);
        } else {
            logger.debug("callPhone() called with: phoneNumber = [" + phoneNumber + "]");
            PhoneCallUtil.callPhone(FoundationApplicationListener.getApplication(), phoneNumber);
        }
    }

    private static void showNoNumberToast(int roleType) {
        // Role 0 selects the customer text; every other role value gets the shop text.
        if (roleType == 0) {
            ToastUtils.showToast(FoundationApplicationListener.getApplication(), R.string.rider_take_timeout_no_customer_phone_number);
        } else {
            ToastUtils.showToast(FoundationApplicationListener.getApplication(), R.string.rider_take_timeout_no_shop_phone_number);
        }
    }


    private static void showPhoneProtectDialog(@Nullable PageContext scopeContext, String destNumber, int roleType, String deliveryId) {
        if (!RiderDialogManager.isScopeActive(scopeContext)) {
            logger.info(AndyLog.trace("⚠️ showPhoneProtectDialog() called with: error scopeContext = [" + scopeContext + "], destNumber = [" + destNumber + "], roleType = [" + roleType + "], deliveryId = [" + deliveryId + "]"));
            return;
        }
        // Fills the cache before either dialog reads userPhone and countryCode.
        ensureCachedInfo();
        PhoneProtectStorage storage = PhoneProtectStorage.newInstance();
        // A new storage is created on every entry, so the choice is made afresh each time,
        // including the re-entry from the popup's confirm.
        if (storage.shouldShowPopup()) {
            showProtectPopup(scopeContext, destNumber, roleType, deliveryId, storage);
        } else {
            showProtectDialog(scopeContext, destNumber, roleType, deliveryId, storage);
        }
    }

    private static void showProtectDialog(@NotNull PageContext scopeContext, String destNumber, int roleType, String deliveryId, PhoneProtectStorage storage) {
        GlobalNumProtectDialog numProtectDialog = new GlobalNumProtectDialog();

        // The listener does nothing; the button keeps the default dismissOnClick, so a tap just
        // closes the dialog.
        DialogButton cancelButton = new DialogButton(FoundationApplicationListener.getApplication().getString(R.string.rider_base_cancel), PhoneProtectionHelper::onCancelClick);

        GlobalNumProtectDialog finalNumProtectDialog = numProtectDialog;
        DebouncedClickListener clickListener = new DebouncedClickListener() {
            @Override
            public void onAvoidRepeatedClick(View view) {
                // The typed number replaces the cached userPhone before the request, so this
                // request and later calls use what the rider entered.
                userPhone = finalNumProtectDialog.getPhoneText();
                // Swaps content, actions and editor for the spinner while the request runs.
                finalNumProtectDialog.setLoadingVisibility(View.VISIBLE);
                requestProtectedNumber(scopeContext, destNumber, roleType, deliveryId, finalNumProtectDialog);
            }
        };

        // Kept open on click so the spinner can show; the request callbacks dismiss the dialog.
        DialogButton confirmButton = new DialogButton(FoundationApplicationListener.getApplication().getString(R.string.rider_base_confirm), clickListener).setDismissOnClick(false);

        // shouldShowPopup was false when this branch was chosen, so protectEnabled is normally
        // false. The dialog then opens with the editor prefilled from userPhone and countryCode.
        numProtectDialog.setModel(new DialogBuilder().setSubAction1(cancelButton).setSubAction2(confirmButton).build()).setProtectInfo(storage.shouldShowPopup(), userPhone, countryCode);

        GlobalNumProtectDialog finalNumProtectDialog1 = numProtectDialog;
        numProtectDialog.setCallingCodeListener(view -> {
            openCountrySelector(scopeContext, finalNumProtectDialog1, view);
        });

        RiderDialogManager.showDialog(scopeContext, numProtectDialog, "mNumProtectDialog");
    }



    private static void onCancelClick(View view) {
    }

    private static void openCountrySelector(@NotNull PageContext scopeContext, GlobalNumProtectDialog numProtectDialog, View view) {
        String lang = LocaleService.getInstance().getLanguage();
        int statusBarHeight = StatusBarView.getStatusBarHeight(view.getContext());

        // The selector starts on the cached countryId. Its result goes through
        // applyCountrySelection, which updates the shared cache, not only this dialog.
        CountrySelector.show(scopeContext, (code, id) -> applyCountrySelection(numProtectDialog, code, id), countryId, lang, statusBarHeight, CountryCodes.isBrazil(UserRepo.getInstance().getCountry()) ? R.style.NovaAssemblyCountryStyleYellow : R.style.NovaAssemblyCountryStyleOrange);
    }

    /**
     * Code and id are stored statically first, so they outlive this dialog and are sent with the
     * next request. The dialog text is updated only when a dialog is given.
     */
    private static void applyCountrySelection(GlobalNumProtectDialog numProtectDialog, String code, int id) {
        countryCode = code;
        countryId = id;
        if (numProtectDialog != null) {
            numProtectDialog.setCallingCodeText(countryCode);
        }
    }

    private static void showProtectPopup(@NotNull PageContext scopeContext, String destNumber, int roleType, String deliveryId, PhoneProtectStorage storage) {
        DialogBuilder.CustomerDialogModel dialogModel = new DialogBuilder().setSubAction1(new DialogButton(FoundationApplicationListener.getApplication().getString(R.string.rider_base_cancel), PhoneProtectionHelper::onDismissClick)).setSubAction2(new DialogButton(FoundationApplicationListener.getApplication().getString(R.string.rider_base_confirm), view -> onIncreaseLimitConfirmed(storage, scopeContext, destNumber, roleType, deliveryId, view)).setDismissOnClick(true)).build();
        GlobalNumProtectDialog popupDialog = new GlobalNumProtectDialog(dialogModel);
        // shouldShowPopup is true here, so the dialog renders its protect-enabled state: notice
        // text with the editor hidden.
        popupDialog.setProtectInfo(storage.shouldShowPopup(), userPhone, countryCode);
        RiderDialogManager.showDialog(scopeContext, popupDialog, "mNumProtectDialog");
    }

    private static void onDismissClick(View view) {
    }

    private static void onIncreaseLimitConfirmed(PhoneProtectStorage storage, @NotNull PageContext scopeContext, String destNumber, int roleType, String deliveryId, View view) {
        AndyLog.debug("PhoneProtectionHelper", "\u26a0\ufe0FincreaseGlobalPhoneProtectionPopupLimit");
        // Bumps the stored popup count, then re-enters showPhoneProtectDialog. That asks the
        // storage again and shows the popup or the editable dialog depending on the new count.
        storage.incrementPopupCount();
        showPhoneProtectDialog(scopeContext, destNumber, roleType, deliveryId);
    }


    private static void requestProtectedNumber(PageContext scopeContext, String destNumber, int roleType, String deliveryId, GlobalNumProtectDialog numProtectDialog) {
        // Checked again because the confirm tap comes some time after the dialog opened, and the
        // page may be gone.
        if (!RiderDialogManager.isScopeActive(scopeContext)) {
            logger.error(AndyLog.trace("⚠️ axbPreCall() called with: scopeContext error = [" + scopeContext + "], destNumber = [" + destNumber + "], roleType = [" + roleType + "], deliveryId = [" + deliveryId + "], numProtectDialog = [" + numProtectDialog + "]"));
            return;
        }
        logger.info(AndyLog.trace("⚠️ axbPreCall() called with: scopeContext = [" + scopeContext + "], destNumber = [" + destNumber + "], roleType = [" + roleType + "], deliveryId = [" + deliveryId + "], numProtectDialog = [" + numProtectDialog + "]"));
        MqcMonitorTraceUtil.trackPhoneNumberProtectionRequest();
        // Sends the cached countryCode and userPhone, which the confirm click has just refreshed.
        RiderRepoFactory.getRepo(PhoneProtectRepo.class).requestPhoneProtect(scopeContext, roleType, deliveryId, countryCode, userPhone, new RiderRpcCallback<GlobalPrecallEntity>() {
            @Override
            public void onRpcSuccess(GlobalPrecallEntity data, RiderRpcResponse<GlobalPrecallEntity> response) {
                // The dialog is closed on every successful response, whatever the status.
                numProtectDialog.dismiss();
                // Status 1 means a protected number was issued and it is dialed directly. An empty
                // data.phone ends in the no-number toast instead.
                if (data.status == 1) {
                    logger.info("\u26a0\ufe0fonRpcSuccess() called 号码保护成功 with: data = [" + data + "], serviceTime = [" + response.getTime() + "]");
                    callPhone(data.phone, roleType);
                } else {
                    logger.info("\u26a0\ufe0fonRpcSuccess() 号码保护失效 called with: data = [" + data + "], serviceTime = [" + response.getTime() + "]");
                    String resources = FoundationApplicationListener.getApplication().getResources().getString(R.string.rider_call_user_real_phone_num);
                    // Any other status falls back to a dialog offering the real number: the
                    // returned phone if non-empty, else the original destNumber. For example,
                    // status 0 with an empty phone dials destNumber.
                    showDowngradeDialog(scopeContext, resources, false, view -> {
                        String phone = !TextUtils.isEmpty(data.phone) ? data.phone : destNumber;
                        callPhone(phone, roleType);
                    });
                    // The status is recorded as a string with code 0; transport failures below use
                    // an empty status and -1.
                    MqcMonitorTraceUtil.trackPhoneNumberProtectionError(String.valueOf(data.status), 0, "");
                }
            }

            @Override
            public void onRpcFailure(SFRpcException e) {
                logger.info(AndyLog.trace("⚠️ onRpcFailure() called with: ex = [" + e + "]"));
                // Closes the loading dialog so the rider is not left on the spinner.
                numProtectDialog.dismiss();
                ToastUtils.showToastWithDuration(FoundationApplicationListener.getApplication(), R.string.rider_message_net_error, Toast.LENGTH_SHORT);
                MqcMonitorTraceUtil.trackPhoneNumberProtectionError("", -1, e.toString());
            }
        });
    }

    /**
     * isOneBtn true gives a single confirm action. false adds a cancel text plus a call-this-phone
     * action whose listener dials.
     */
    private static void showDowngradeDialog(PageContext scopeContext, String content, boolean isOneBtn, @Nullable View.OnClickListener listener) {
        if (!RiderDialogManager.isScopeActive(scopeContext)) {
            logger.error(AndyLog.trace("⚠️ showDowngradeDialog() called with: scopeContext error = [" + scopeContext + "], content = [" + content + "], oneBtn = [" + isOneBtn + "], listener = [" + listener + "]"));
            return;
        }
        AndyLog.debug("PhoneProtectionHelper", "\u26a0\ufe0FshowDowngradeDialog() called with: content = [" + content + "], oneBtn = [" + isOneBtn + "], listener = [" + listener + "]");
        Context context = FoundationApplicationListener.getApplication();
        DialogBuilder builder = new DialogBuilder().setIcon(R.drawable.common_icon_exclamation).setCancelable(false).setContent(content);
        if (isOneBtn) {
            builder.setSubAction2(new DialogButton(context.getString(R.string.rider_base_confirm), listener));
        } else {
            builder.setCancelText(context.getString(R.string.rider_base_cancel)).setSubAction2(new DialogButton(context.getString(R.string.rider_call_this_phone), listener));
        }

        GlobalNumProtectDialog downgradeDialog = new GlobalNumProtectDialog(builder.build());
        downgradeDialog.setModel(builder.getModel());
        RiderDialogManager.showDialog(scopeContext, downgradeDialog, "phoneProtectDowngradeDialog");
        // These run after showDialog, and each setter does nothing if the view is not created yet.
        // protectEnabled is left false here, so bindViews shows the editor.
        // setButtonsVisibility(GONE) then hides that editor row, leaving the message and the
        // actions.
        downgradeDialog.setLoadingVisibility(View.GONE);
        downgradeDialog.setButtonsVisibility(View.GONE);
        downgradeDialog.setContentText(content);
    }

}
