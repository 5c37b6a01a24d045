/*
 * Entry point for ad hoc RPC use. createService builds typed services on NetConfig's base URL
 * through the shared RpcServiceManager, and release tears them down. postForm sends a one-off form
 * POST whose outcome is only logged.
 */
package com.didi.rider.net;

import android.net.Uri;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.net.RpcServiceManager;
import com.didi.rider.net.io.UrlEncodedSerializer;
import com.didi.sdk.logging.Logger;
import com.didichuxing.foundation.net.http.AbstractHttpEntity;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 为自定义Rpc的使用提供一个入口
 */
public final class RiderRpcManager
{
	private static Logger logger = LoggerFactory.getLogger("RiderRpcManager");
	public static <T extends RpcService> T createService(Class<T> t)
	{
		// The base URL is read at call time, so NetConfig.baseUrl has to be set before a service
		// is created.
		return RpcServiceManager.createService(t, NetConfig.getBaseUrl());
	}

	public static void release()
	{
		RpcServiceManager.release();
	}

	public static void postForm(String rpcPostUrl)
	{
		RpcServiceFactory rpc = new RpcServiceFactory(FoundationApplicationListener.getApplication());
		final Uri uri = Uri.parse(rpcPostUrl);
		// The client is chosen by the URL scheme and cast to HttpRpcClient, so the scheme must map
		// to an HTTP client in the factory.
		HttpRpcClient client = (HttpRpcClient) rpc.getRpcClient(uri.getScheme());
		String paramsString = buildParams(uri);
		logger.debug("rpcPostUrl: " + rpcPostUrl + " with paramStr: " + paramsString);
		// The full URL, query string included, is the target, and the same parameters plus the
		// common ones go in the form body.
		final HttpRpcRequest httpRpcRequest = new HttpRpcRequest.Builder()
				.post(rpcPostUrl, AbstractHttpEntity.newInstance("application/x-www-form-urlencoded", paramsString))
				.build();
		client.newRpc(httpRpcRequest)
				.enqueue(new HttpRpc.Callback()
				{
					@Override
					public void onSuccess(HttpRpcResponse result)
					{
						logger.debug("onSuccess HttpRpcResponse: " + result);
					}

					@Override
					public void onFailure(HttpRpcRequest httpRpcRequest, IOException e)
					{
						logger.debug("onFailure httpRpcRequest: " + httpRpcRequest + " error: " + e);
					}
				});
	}

	/**
	 * Common params are added first, then each query parameter. JSONObject.put replaces existing
	 * keys, so a query key that matches a common one wins. For "...?a=1&b=2" the body holds the
	 * common fields plus a=1 and b=2. On failure an empty string is returned and posted.
	 */
	private static String buildParams(Uri uri)
	{
		try {
			JSONObject body = new JSONObject();
			UrlEncodedSerializer.addCommonParams(body);
			for (String key : uri.getQueryParameterNames()) {
				body.put(key, uri.getQueryParameter(key));
			}
			return UrlEncodedSerializer.toQueryString(body);
		}catch (JSONException | IOException e){
			e.printStackTrace();
			logger.error("buildParamsString error: "+e);
		}
		return "";
	}

}
