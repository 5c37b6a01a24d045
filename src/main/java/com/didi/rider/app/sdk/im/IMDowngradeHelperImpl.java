package com.didi.rider.app.sdk.im;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.rider.app.downgrade.DowngradeToggleHelper;
import com.didi.rider.widget.a.ToastUtils;
import com.didi.rlab.uni_foundation.im.SessionGuard;
import com.didi.sdk.logging.Logger;

public class IMDowngradeHelperImpl implements SessionGuard {

    private static Logger logger = LoggerFactory.getLogger("IMDownGradeHelperImpl");

    @Override
    public boolean isBlocked() {
        return DowngradeToggleHelper.isImDowngraded();
    }

    @Override
    public void handleBlocked() {
        logger.info("downGrade running", "");
    }

    @Override
    public void notifyBlocked() {
        ToastUtils.showText(FoundationApplicationListener.getApplication(), FoundationApplicationListener.getApplication().getString(R.string.rider_downgrade_tip_im));
    }
}
