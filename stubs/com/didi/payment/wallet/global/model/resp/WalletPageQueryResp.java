// Stand-in for the wallet SDK's home query answer (payment gateway, not available): the consume section and its entries.
package com.didi.payment.wallet.global.model.resp;

import java.util.List;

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
