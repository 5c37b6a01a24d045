// Stand-in for the face SDK's styled base page (maker's code, not available): the base page whose title bar's left
// button leads back.
package com.didichuxing.diface.act;

import android.view.MenuItem;

public abstract class DFStyleBaseAct extends DFBaseAct {

    @Override
    protected boolean isRegisterBus() {
        return shouldRegisterBus();
    }

    protected boolean shouldRegisterBus() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onLeftBtnClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onLeftBtnClicked() {
        onBackPressed();
    }
}
