/*
 * E-mail setting answer: the address and a PromoConfig, which has no fields of its own.
 */
package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;

public class SetEmailResponse extends BaseResponse {
    public String email;
    public PromoConfig promoConfig;

    /** The promo code dialog the server asks for. */
    public static class PromoConfig implements Serializable {
    }
}
