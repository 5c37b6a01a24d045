/*
 * Builds request maps from shared common parameters plus per-call ids, posts them through
 * EnterpriseApi and turns each raw JSON reply into a typed bean. Each public request method pairs
 * its callback with a ResultBean type parameterized by the expected bean. wrapCallback then parses
 * the reply with Gson and reports success only when status is 0. The constructor's context is
 * reused to read the common parameters on every request.
 */
package com.didi.sdk.global.enterprise.model;

import android.content.Context;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.sdk.global.constant.GlobalConstants;
import com.didi.sdk.global.enterprise.model.bean.CompanyListBean;
import com.didi.sdk.global.enterprise.model.bean.CostCenterListBean;
import com.didi.sdk.global.enterprise.model.bean.ProjectListBean;
import com.didi.sdk.global.enterprise.model.bean.ResultBean;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * The model of enterprise
 * <p>Requests company, cost center and project lists.
 */
@Deprecated
public class EnterpriseModel {
    
    private Context context;
    private EnterpriseApi api;

    public EnterpriseModel(Context context) {
        this.context = context;
        // init runs before BASE_URL is read, so the RPC service is built against the initialized
        // base URL.
        GlobalConstants.init();
        api = new RpcServiceFactory(context).newRpcService(EnterpriseApi.class, GlobalConstants.BASE_URL);
    }

    private <T> RpcService.Callback<String> wrapCallback(final RpcService.Callback<T> callback, final Type type) {
        class Proxy implements RpcService.Callback<String> {
            @Override
            public void onSuccess(String responseBody) {
                // Gson builds ResultBean with its data field typed by the given token, so the
                // unchecked cast to T holds as long as type and T describe the same bean.
                ResultBean result = new Gson().fromJson(responseBody, type);
                if (callback != null) {
                    // A status of 0 means success. For example, status 1 with msg "x" reaches the
                    // caller as onFailure with an IOException whose message is "x".
                    if (result.status == 0) {
                        callback.onSuccess((T) result.data);
                    } else {
                        callback.onFailure(new IOException(result.msg));
                    }
                }
            }

            @Override
            public void onFailure(IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        }
        return new Proxy();
    }

    /**
     * Every request starts from the common parameters. Per-call keys are put afterwards, so they
     * replace any common key with the same name.
     */
    private HashMap<String, Object> createParams(Context context) {
        return PrefsHelper.getCommonParams(context);
    }

    public void requestCompanyList(String callPhone, String requireLevel, RpcService.Callback<CompanyListBean> callback) {
        HashMap<String, Object> params = createParams(context);
        params.put("call_phone", callPhone);
        params.put("require_level", requireLevel);
        // getParameterized yields ResultBean of CompanyListBean, the type wrapCallback hands to
        // Gson.
        api.getCompanyList(params, wrapCallback(callback, TypeToken.getParameterized(ResultBean.class, CompanyListBean.class).getType()));
    }

    /**
     * memberId comes before companyId here; the map keys, not the argument order, decide what is
     * sent.
     */
    public void requestCostCenterList(String memberId, String companyId, RpcService.Callback<CostCenterListBean> callback) {
        HashMap<String, Object> params = createParams(context);
        params.put("member_id", memberId);
        params.put("company_id", companyId);
        api.getCostCenterList(params, wrapCallback(callback, TypeToken.getParameterized(ResultBean.class, CostCenterListBean.class).getType()));
    }

    public void requestProjectList(String memberId, String companyId, String costCenterId, RpcService.Callback<ProjectListBean> callback) {
        HashMap<String, Object> params = createParams(context);
        params.put("member_id", memberId);
        params.put("company_id", companyId);
        params.put("cost_center_id", costCenterId);
        api.getProjectList(params, wrapCallback(callback, TypeToken.getParameterized(ResultBean.class, ProjectListBean.class).getType()));

    }

    /**
     * Takes an already-parsed ResultBean and passes only its data to the delegate.
     */
    static class ResultDataCallback implements RpcService.Callback<ResultBean> {

        final EnterpriseModel outer;
        final RpcService.Callback delegate;

        ResultDataCallback(EnterpriseModel model, RpcService.Callback callback) {
            outer = model;
            delegate = callback;
        }

        @Override
        public void onSuccess(ResultBean responseBody) {
            if (delegate != null) {
                delegate.onSuccess(responseBody.data);
            }
        }

        @Override
        public void onFailure(IOException e) {
            if (delegate != null) {
                delegate.onFailure(e);
            }
        }
    }
}
