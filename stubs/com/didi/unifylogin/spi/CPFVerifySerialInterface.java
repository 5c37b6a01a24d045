// Stand-in for the login SDK's CPF check plug-in interface (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.spi;

public interface CPFVerifySerialInterface {

    interface TestCallback {
        void onSuccess();

        void onFailed();
    }
}
