/*
 * The top-up channel answer: errno and errmsg, then data with the channel list, the promotion
 * texts and links, and the account freeze state. Each channel carries its status, its metadata
 * string and, for a bank transfer, the wallet's bank account.
 */
package com.didi.payment.wallet.global.model.resp;

import com.didi.payment.commonsdk.basemodel.account.AccountFreezeData;

import java.io.Serializable;
import java.util.List;

/**
 * The wallet server's top-up channels.
 */
public class WalletTopUpChannelResp {
    public int errno;
    public String errmsg;
    public DataBean data;

    public static class DataBean {
        public String channelsTitle;
        public int productLine;
        public PromotionRule promotionRule;
        public String promotionText;
        public String ruleText;
        public String conditionText;
        public String termsAndConditionUrl;
        public List<ChannelBean> channelList;
        public AccountFreezeData accountFreezeStatus;

        /** Data with at least one channel. */
        public boolean isValid() {
            // A null or empty channel list is not valid, whatever the other fields hold.
            return channelList != null && !channelList.isEmpty();
        }
    }

    public static class PromotionRule {
        public String text;
        public String url;
    }

    public static class ChannelBean {
        /**
         * A String here, unlike the int channel ids used by the signing calls.
         */
        public String channelId;
        public String name;
        public String desc;
        public String iconUrl;
        public String promotion;
        public ChannelStatusInfo statusInfo;
        public ExtraDataBrazilBankTransfer bankTransferInfo;
    }

    public static class ChannelStatusInfo {
        public int status;
        public String extMetaData;

        /** The channel's metadata says the rider is on a trip: {"in_trip": true}. */
        public static boolean isOrderInTrip(String extMetaData) {
            // A text search, not a JSON parse. Only spaces are removed, so '{"in_trip": true}'
            // becomes '{"in_trip":true}' and matches. Null, a false value, or a tab or line break
            // after the colon all give false.
            return extMetaData != null && extMetaData.replace(" ", "").contains("\"in_trip\":true");
        }
    }

    /** The wallet's bank account for a top-up by bank transfer. */
    public static class ExtraDataBrazilBankTransfer implements Serializable {
        /**
         * The class is Serializable, so these account fields can travel whole in an Intent or a
         * Bundle.
         */
        public String holderName;
        public String bankCode;
        public String bankName;
        public String agencyCode;
        public String accountNumber;
    }
}
