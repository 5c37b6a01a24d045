/*
 * Base of every request here; fillCommonParams sets lang from the net service registered in
 * ApiRegistry.
 */
package com.didi.unifylogin.base.net.pojo.request;

import com.didi.unifylogin.base.api.ApiRegistry;
import com.didi.unifylogin.base.net.LoginNetInfo;

/**
 * What every login request carries besides its own fields: the language of the host's net service.
 */
public class BaseParam {
    public String lang;

    public void fillCommonParams() {
        LoginNetInfo netInfo = ApiRegistry.getNetService();
        // With no net service registered, lang keeps its previous value, which is null on a new
        // object.
        if (netInfo != null) {
            lang = netInfo.getLanguage();
        }
    }
}
