/*
 * Declares no methods here, only two serializable data holders: an account summary with texts, a
 * full-KYC flag and a list of function entries with description and icon URL.
 */
package com.didi.payment.base.service;

import java.io.Serializable;
import java.util.List;

public interface IWalletService {

    class AccountInfo implements Serializable {
        public String title;
        public String subTitle;
        public String comment;
        public boolean isAllowFullKyc;
        public List<WalletFunction> entries;
    }

    class WalletFunction implements Serializable {
        public String desc;
        public String iconUrl;
    }
}
