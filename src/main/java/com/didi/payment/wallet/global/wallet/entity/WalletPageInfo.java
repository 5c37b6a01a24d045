/*
 * Plain holders with public fields for the home balance card and its menu entries;
 * WalletMainListActivity takes a BalanceItem back on tap but opens the Boleto page whatever its
 * fields hold.
 */
package com.didi.payment.wallet.global.wallet.entity;

import java.util.List;

/**
 * The wallet home's balance section and its entries.
 */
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
