/*
 * Contract for filling a given container view from upgrade data; implementers decide what is
 * rendered.
 */
package com.didi.rider.business.setting.about;

import android.view.ViewGroup;

import com.didi.rider.net.entity.UpgradeEntity;

public interface UpgradeViewBinder {
    void bind(ViewGroup container, UpgradeEntity upgradeEntity);
}
