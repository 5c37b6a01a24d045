// Stand-in for the face SDK's base page (maker's code, not available): reads the intent, shows the page's layout under
// its title, binds it, registers it on the SDK's bus when asked, and hands the result on when the user leaves.
package com.didichuxing.diface.act;

import android.app.Activity;
import android.os.Bundle;

import com.didichuxing.dfbasesdk.utils.BusUtils;
import com.didichuxing.diface.DiFace;
import com.didichuxing.diface.DiFaceResult;

public abstract class DFBaseAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent(getIntent());
        setContentView(getLayoutResId());
        setTitle(getActTitleResId());
        initView();
        if (isRegisterBus()) {
            BusUtils.register(this);
        }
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

    protected abstract int getActTitleResId();

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected void parseIntent(android.content.Intent intent) {
    }

    protected void onExit(DiFaceResult diFaceResult) {
    }

    protected boolean isRegisterBus() {
        return false;
    }
}
