/*
 * Plain response bean with public fields: an error code and message, plus a data block holding
 * page texts, a terms link and the list of channels to show.
 */
package com.didi.payment.wallet.global.model.resp;

import java.util.List;

/**
 * The older wallet server's top-up channels.
 */
public class WalletTopUpChannelRespOldServer {
    /**
     * Zero means success to TopUpChannelPresenterOldServer, which also requires data to be
     * non-null before rendering.
     */
    public int errno;
    public String errmsg;
    public DataBean data;

    public static class DataBean {
        public String channelPageTitle;
        public String channelDesc;
        public String channelRuleText;
        public String conditionText;
        public String conditionUrl;
        public List<ChannelBean> channels;
    }

    public static class ChannelBean {
        public String icon;
        public String name;
        public String extraInfo;
    }
}
