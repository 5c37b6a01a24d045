// Stand-in for the wallet SDK's home page data (payment gateway, not available): the balance section and its entries.
package com.didi.payment.wallet.global.wallet.entity;

import java.util.List;

public class WalletPageInfo {

    public static class BalanceSection {
        public String title;
        public String symbol;
        public String value;
        public String desc;
        public int status;
        public String linkUrl;
        public String helpUrl;
        public String bannerUrl;
        public String bannerLinkUrl;
        public List<BalanceItem> menuItems;
    }

    public static class BalanceItem {
        public String id;
        public String title;
        public String iconUrl;
        public String promotionText;
        public int status;
    }
}
