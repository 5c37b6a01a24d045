/*
 * Hosts the random-payment step. `start` keeps the callback statically and passes the param as
 * JSON plus the ticket as extras. `onCreate` rebuilds them and starts a `RandomPayPresenter`.
 * `finish` reports any pending action to the core and, if a drawer is showing, defers the real
 * finish until it is dismissed.
 */
package com.didichuxing.security.cardverify.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.global.globaluikit.drawer.CommonDrawer;
import com.didi.global.globaluikit.drawer.DismissListener;
import com.didichuxing.security.cardverify.CardVerifyCallback;
import com.didichuxing.security.cardverify.DiCardVerifyParam;
import com.didichuxing.security.cardverify.core.CardVerifyCore;
import com.didichuxing.security.cardverify.presenter.RandomPayPresenter;
import com.didichuxing.security.cardverify.utils.DialogUtils;
import com.google.gson.Gson;

public class RandomPayTransActivity extends FragmentActivity {

    /**
     * 0 means none, 1 is set by `setPendingResult` and 2 by `setPendingFinish`. Only `finish`
     * reads it.
     */
    private int pendingAction;
    private CommonDrawer dialog =  null;

    /**
     * This is static, so a later start() replaces the callback of an earlier screen. It is cleared
     * in onDestroy once the screen finishes, so no reference outlives it; a screen recreated after
     * a configuration change keeps it.
     */
    public static CardVerifyCallback callback;

    public static void start(Context context,DiCardVerifyParam param,String ticket,CardVerifyCallback callback) {
        RandomPayTransActivity.callback = callback;
        Intent intent = new Intent(context, RandomPayTransActivity.class);
        intent.putExtra("param",new Gson().toJson(param));
        intent.putExtra("msg",ticket);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DiCardVerifyParam param = new Gson().fromJson(getIntent().getStringExtra("param"),DiCardVerifyParam.class);
        String msg = getIntent().getStringExtra("msg");
        // This runs again when the screen is recreated, restarting the presenter from the same
        // extras.
        new RandomPayPresenter(param).start(this,param,msg,callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            callback = null;
        }
    }

    @Override
    public void finish() {
        // The report happens on every `finish` call, before any wait for the drawer.
        if (2 == pendingAction) {
            CardVerifyCore.onPendingFinish();
        } else if (1 == pendingAction) {
            CardVerifyCore.onPendingResult();
        }
        if (null == dialog || !dialog.isShowing()) {
            super.finish();
        } else {
            // When a drawer is showing, the real finish happens only once its dismiss listener
            // fires.
            dialog.setDismissListener(new DismissListener() {
                @Override
                public void onDismiss() {
                    RandomPayTransActivity.super.finish();
                }
            });
            dialog.dismiss();
        }
    }

    public void setPendingResult() {
        pendingAction = 1;
    }

    public void setPendingFinish() {
        pendingAction = 2;
    }

    public void showDialog(final String msg, final View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {
        if (null == dialog || !dialog.isShowing()) {
            dialog = DialogUtils.showDrawer(this, msg, positiveListener, negativeListener);
        } else {
            // A showing drawer is dismissed first. The new drawer is built and stored in its
            // dismiss listener, so two are never shown together.
            dialog.setDismissListener(new DismissListener() {
                @Override
                public void onDismiss() {
                    dialog = DialogUtils.showDrawer(RandomPayTransActivity.this, msg, positiveListener, negativeListener);
                }
            });
            dialog.dismiss();
        }
    }

    public void closeDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
