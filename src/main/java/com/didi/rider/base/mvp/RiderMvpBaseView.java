package com.didi.rider.base.mvp;

/**
 * The rider MVP view that contracts extend.
 */
public abstract class RiderMvpBaseView<P extends RiderMvpBasePresenter> extends MvpBaseView<P> {
}
