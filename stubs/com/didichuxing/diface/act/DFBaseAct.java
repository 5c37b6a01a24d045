// Stand-in for the face SDK's base page (maker's code, not available): reads the intent, shows the page's layout under
// its title, binds it, registers it on the SDK's bus when asked, shows a progress dialog on request, and hands the
// result on when the user leaves. The SDK's pages use two generations of its hook names; each old name leads to the
// new one.
package com.didichuxing.diface.act;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.didichuxing.dfbasesdk.utils.BusUtils;
import com.didichuxing.diface.DiFace;
import com.didichuxing.diface.DiFaceResult;
import com.didichuxing.diface.custom_view.ProgressDialogFragment;

public abstract class DFBaseAct extends FragmentActivity {
    private ProgressDialogFragment progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent(getIntent());
        setContentView(getLayoutResId());
        if (getActTitleResId() != 0) {
            setTitle(getActTitleResId());
        }
        if (isRegisterBus()) {
            BusUtils.register(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        if (isRegisterBus()) {
            BusUtils.unregister(this);
        }
        super.onDestroy();
    }

    /** Leaving the page ends the check unfinished. */
    @Override
    public void onBackPressed() {
        onExit(new DiFaceResult(DiFace.CODE_UNAVAILABLE, "exit"));
        super.onBackPressed();
    }

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected int getActTitleResId() {
        return getTitleResId();
    }

    protected int getTitleResId() {
        return 0;
    }

    protected void parseIntent(Intent intent) {
        handleIntent(intent);
    }

    protected void handleIntent(Intent intent) {
    }

    protected final void nextStep() {
        onNextStep();
    }

    protected void onNextStep() {
    }

    protected void showProgress() {
        if (progress == null) {
            progress = new ProgressDialogFragment();
        }
        progress.show(getSupportFragmentManager(), null);
    }

    protected void hideProgress() {
        if (progress != null && progress.isAdded()) {
            progress.dismissAllowingStateLoss();
        }
    }

    protected void onExit(DiFaceResult diFaceResult) {
    }

    protected boolean isRegisterBus() {
        return false;
    }
}
