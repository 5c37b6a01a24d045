/*
 * Only holds the consume section's types, which WalletHomeResp uses: a title and entries, each
 * with a name, product line and icon id.
 */
package com.didi.payment.wallet.global.model.resp;

import java.util.List;

/**
 * The wallet home's consume section and its entries.
 */
public class WalletPageQueryResp {

    public static class ConsumeSection {
        public String title;
        public List<ConsumeItem> entryList;
    }

    public static class ConsumeItem {
        public String name;
        public int productLine;
        public int iconId;
    }
}
