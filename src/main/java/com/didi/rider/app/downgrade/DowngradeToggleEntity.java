/*
 * Holds six downgrade switches as ints so that Gson and the paired type adapter can read and write
 * them, and answers the DowngradeToggle queries by treating only the value 1 as on. It can be
 * built empty, with every switch 0, or from an experiment whose parameters supply each switch; the
 * setters turn booleans back into 1 or 0.
 */
package com.didi.rider.app.downgrade;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.component.DowngradeToggle;
import com.didichuxing.apollo.sdk.Experiment;
import com.google.gson.annotations.SerializedName;

public class DowngradeToggleEntity implements DowngradeToggle {
    @SerializedName(value = "toggle")
    public int toggle = 0;
    @SerializedName(value = "downgradeMap")
    public int downgradeMap = 0;
    @SerializedName(value = "downgradeNavigation")
    public int downgradeNavigation = 0;
    /**
     * The JSON key is downgradeIM while the field is downgradeIm; the type adapter uses the same
     * key.
     */
    @SerializedName(value = "downgradeIM")
    public int downgradeIm = 0;
    @SerializedName(value = "downgradeShare")
    public int downgradeShare = 0;
    @SerializedName(value = "downgradeThirdLogin")
    public int downgradeThirdLogin = 0;

    public DowngradeToggleEntity() {
    }

    public DowngradeToggleEntity(boolean toggle, @NonNull Experiment experiment) {
        this.toggle = toFlag(toggle);
        // Parameters missing from the experiment default to 0; present values are stored
        // unchanged, so a parameter of 2 is kept but still reads as off.
        downgradeMap = experiment.getParam("dg_map", 0);
        downgradeNavigation = experiment.getParam("dg_navigation", 0);
        downgradeIm = experiment.getParam("dg_im", 0);
        downgradeShare = experiment.getParam("dg_share", 0);
        downgradeThirdLogin = experiment.getParam("dg_third_login", 0);
    }

    @Override
    public String toString() {
        // The labels here carry an m prefix and so differ from the JSON keys.
        return "DowngradeToggleEntity{" +
                "mToggle=" + toggle +
                ", mDowngradeMap=" + downgradeMap +
                ", mDowngradeNavigation=" + downgradeNavigation +
                ", mDowngradeIM=" + downgradeIm +
                ", mDowngradeShare=" + downgradeShare +
                ", mDowngradeThirdLogin=" + downgradeThirdLogin +
                "}";
    }

    @Override
    public boolean isToggleOn() {
        return isFlagSet(toggle);
    }

    public void setToggle(boolean toggle) {
        this.toggle = toFlag(toggle);
    }

    @Override
    public boolean isMapDowngraded() {
        return isFlagSet(downgradeMap);
    }

    @Override
    public boolean isNavigationDowngraded() {
        return isFlagSet(downgradeNavigation);
    }

    public void setDowngradeNavigation(boolean downgradeNavigation) {
        this.downgradeNavigation = toFlag(downgradeNavigation);
    }

    @Override
    public boolean isImDowngraded() {
        return isFlagSet(downgradeIm);
    }

    public void setDowngradeIm(boolean downgradeIm) {
        this.downgradeIm = toFlag(downgradeIm);
    }

    @Override
    public boolean isShareDowngraded() {
        return isFlagSet(downgradeShare);
    }

    public void setDowngradeShare(boolean downgradeShare) {
        this.downgradeShare = toFlag(downgradeShare);
    }

    @Override
    public boolean isThirdLoginDowngraded() {
        return isFlagSet(downgradeThirdLogin);
    }

    public void setDowngradeThirdLogin(boolean downgradeThirdLogin) {
        this.downgradeThirdLogin = toFlag(downgradeThirdLogin);
    }

    /**
     * Only exactly 1 counts; 0, the -1 the type adapter leaves for missing fields, and any other
     * number all read as off.
     */
    private boolean isFlagSet(int i) {
        return 1 == i;
    }

    private int toFlag(boolean b) {
        return b ? 1 : 0;
    }
}
