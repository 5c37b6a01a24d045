/*
 * Declares the wallet server's calls for the RPC factory, which the models build on
 * UrlConfig.payUrl. Every call serializes its parameters with Gson, deserializes the answer with
 * Gson into its typed response, and passes through RequestMonitorInterceptor. Each call also asks
 * for its callback on the main thread. Most calls take one map annotated as both body and query.
 * createAccount alone takes two separate maps, so its caller decides what the query carries.
 */
package com.didi.payment.wallet.global.model;

import com.didi.payment.base.interceptor.RequestMonitorInterceptor;
import com.didi.payment.wallet.global.model.resp.WalletBalanceHistoryResp;
import com.didi.payment.wallet.global.model.resp.WalletCreateAccountResp;
import com.didi.payment.wallet.global.model.resp.WalletGetApplyInfoResp;
import com.didi.payment.wallet.global.model.resp.WalletHomeResp;
import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelResp;
import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelRespOldServer;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Map;

/**
 * The wallet server's calls: the wallet home, the account, the balance statements, the top-up
 * channels and the Boleto bank slips. Each sends its parameters in the query and as a JSON body;
 * the account creation sends its password and tax id in the body only.
 */
@Interception(RequestMonitorInterceptor.class)
public interface WalletRpcService extends RpcService {

    /**
     * The wallet home: balance, consume and Pix sections. WalletPageModel sends only the common
     * params.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/wallet/home")
    @Serialization(GsonSerializer.class)
    void getHomePage(@BodyParameter("") @QueryParameter("") Map<String, Object> param,
                     @TargetThread(ThreadType.MAIN) Callback<WalletHomeResp> callback);

    /**
     * The account application info. An errno of 1010 marks a blocked account.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/wallet/apply_info")
    @Serialization(GsonSerializer.class)
    void getApplyInfo(@BodyParameter("") @QueryParameter("") Map<String, Object> param,
                      @TargetThread(ThreadType.MAIN) Callback<WalletGetApplyInfoResp> callback);

    /**
     * The first map is the body and the second the query. WalletPageModel leaves the tax id and
     * password out of the second.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/wallet/create_account")
    @Serialization(GsonSerializer.class)
    void createAccount(@BodyParameter("") Map<String, Object> param, @QueryParameter("") Map<String, Object> query,
                       @TargetThread(ThreadType.MAIN) Callback<WalletCreateAccountResp> callback);

    /**
     * One page of statements. WalletBalanceModel adds page_index and channel_id.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/wallet/balance_history")
    @Serialization(GsonSerializer.class)
    void getBalanceHistory(@BodyParameter("") @QueryParameter("") Map<String, Object> param,
                           @TargetThread(ThreadType.MAIN) Callback<WalletBalanceHistoryResp> callback);

    /**
     * The top-up channels, answered as WalletTopUpChannelResp with the channel list, promotion
     * texts and freeze state.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/topup/channels")
    @Serialization(GsonSerializer.class)
    void getTopUpChannels(@BodyParameter("") @QueryParameter("") Map<String, Object> param,
                          @TargetThread(ThreadType.MAIN) Callback<WalletTopUpChannelResp> callback);

    /**
     * The same question at another path, answered in WalletTopUpChannelRespOldServer. That is a
     * different type, so the two callbacks are not interchangeable.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/topup/channel_list")
    @Serialization(GsonSerializer.class)
    void getTopUpChannelsOldServer(@BodyParameter("") @QueryParameter("") Map<String, Object> param,
                                   @TargetThread(ThreadType.MAIN) Callback<WalletTopUpChannelRespOldServer> callback);

    /**
     * Creates a Boleto bank slip, answered as WalletBoletoResp.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/boleto/create")
    @Serialization(GsonSerializer.class)
    void createBoleto(@BodyParameter("") @QueryParameter("") Map<String, Object> param,
                      @TargetThread(ThreadType.MAIN) Callback<WalletBoletoResp> callback);

    /**
     * The Boleto history answers in the nested History type, not in WalletBoletoResp itself.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/boleto/history")
    @Serialization(GsonSerializer.class)
    void getBoletoHistory(@BodyParameter("") @QueryParameter("") Map<String, Object> param,
                          @TargetThread(ThreadType.MAIN) Callback<WalletBoletoResp.History> callback);
}
