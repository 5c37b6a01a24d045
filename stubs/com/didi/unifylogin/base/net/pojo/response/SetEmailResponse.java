// Stand-in for one of the login SDK's response types (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;

public class SetEmailResponse extends BaseResponse {
    public String email;
    public PromoConfig promoConfig;

    /** The promo code dialog the server asks for. */
    public static class PromoConfig implements Serializable {
    }
}
