// Stand-in for the login SDK's network info the host hands in (maker's sign-in SDK).
package com.didi.unifylogin.base.net;

public interface LoginNetInfo {

    String getLanguage();
}
