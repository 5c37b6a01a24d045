/*
 * Forwards navigation calls to a settable delegate and drops them while none is set, so the
 * channel can be registered before a page provides the delegate.
 */
package com.didi.rlab.uni_business.nativepage;

public class NativePageListenerImpl implements NativePageListener{

    NativePageListener delegate;

    public void setDelegate(NativePageListener delegate) {
        this.delegate = delegate;
    }

    public void clearDelegate() {
        this.delegate = null;
    }


    @Override
    public void openOrderSetting() {
        // Copying the field to a local makes the null check and the call use the same delegate
        // even if clearDelegate runs meanwhile.
        NativePageListener current = delegate;
        if (current != null) {
            current.openOrderSetting();
        }
    }

    @Override
    public void gotoRootPage() {
        NativePageListener current = delegate;
        if (current != null) {
            current.gotoRootPage();
        }
    }
}
