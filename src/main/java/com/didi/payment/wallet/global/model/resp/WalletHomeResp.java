/*
 * The wallet home answer split into three sections. Each is left null when the server's JSON
 * leaves it out.
 */
package com.didi.payment.wallet.global.model.resp;

import com.didi.payment.wallet.global.wallet.entity.WalletPageInfo;

import java.util.List;

/**
 * The wallet server's home answer: its balance, consume and Pix sections.
 */
public class WalletHomeResp {
    public WalletPageInfo.BalanceSection balanceSection;
    public WalletPageQueryResp.ConsumeSection consumeSection;
    public PixEntrySection pixEntrySection;

    /** A section with at least one entry. */
    public static boolean isValidSection(PixEntrySection section) {
        // A null section, a null list and an empty list all count as no section, so one check
        // covers every case before the Pix entries are used.
        return section != null && section.entryList != null && !section.entryList.isEmpty();
    }

    public static class PixEntrySection {
        public List<PixEntry> entryList;
    }

    public static class PixEntry {
        public String name;
    }
}
