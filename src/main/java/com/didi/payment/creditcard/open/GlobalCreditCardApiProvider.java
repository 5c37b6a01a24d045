/*
 * Factory returning a new GlobalCreditCardApiImpl as IGlobalCreditCardApi on each createApi call.
 */
package com.didi.payment.creditcard.open;

import com.didi.payment.creditcard.global.GlobalCreditCardApiImpl;

public class GlobalCreditCardApiProvider {
    public static IGlobalCreditCardApi createApi() {
        return new GlobalCreditCardApiImpl();
    }
}
