/*
 * Adds a didi-header-hint-content header to each HTTP call as it passes through the RPC
 * interceptor chain. The header value is a JSON object built for each request from the current
 * locale, the signed-in user's city id, the device UTC offset and the request's connect and read
 * timeouts added together. A Gson instance is created on first use and reused to serialize it.
 * HintContent gives the shape of that JSON, and its SerializedName values fix the key names that
 * are sent.
 */
package com.didi.rider.net.interceptor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.service.LocaleService;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.util.LocalizationHelper;
import com.didichuxing.foundation.net.rpc.http.HttpRpcInterceptor;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.foundation.spi.annotation.SpiService;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

@SpiService
public class HintContentInterceptor implements HttpRpcInterceptor {
    private Gson gson;

    @Override
    public RpcResponse intercept(@NonNull RpcChain rpcChain)
            throws IOException {
        // The raw chain is handed to the typed method, which is why that method suppresses
        // unchecked warnings.
        return addHintAndProceed(rpcChain);
    }

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public HttpRpcResponse addHintAndProceed(RpcChain<HttpRpcRequest, HttpRpcResponse> chain)
            throws IOException {
        // The header is built from the incoming request, and the request that carries it is handed
        // on. The response from the rest of the chain is returned unchanged.
        HttpRpcRequest hintRequest = chain.getRequest().newBuilder()
                .addHeader("didi-header-hint-content", buildHintContent(chain.getRequest())).build();
        return chain.proceed(hintRequest);
    }

    private String buildHintContent(HttpRpcRequest rpcRequest) {
        HintContent hintContent = new HintContent();
        hintContent.mLanguage = LocaleService.getInstance().getLanguage();
        hintContent.mLocale = LocaleService.getInstance().getLocaleCode();
        // The two timeouts are added, so a connect timeout of 10000 and a read timeout of 15000
        // give 25000 in app_timeout_ms.
        hintContent.mAppTimeout = rpcRequest.getTimeoutConfig().getConnectTimeout()
                + rpcRequest.getTimeoutConfig().getReadTimeout();
        hintContent.mCityId = UserRepo.getInstance().getCityId();
        hintContent.mUtcOffset = String.valueOf(LocalizationHelper.getTimeZoneUtcOffset());

        // By default Gson leaves out null fields, so a null city id or locale drops that key from
        // the JSON instead of writing null.
        return getGson().toJson(hintContent);
    }

    @NonNull
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    static class HintContent implements Parcelable {

        @SerializedName("app_timeout_ms")
        long mAppTimeout;

        @SerializedName("Cityid")
        String mCityId;

        @SerializedName("lang")
        String mLanguage;

        @SerializedName("utc_offset")
        String mUtcOffset;

        @SerializedName("locale")
        String mLocale;

        HintContent() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them. Changing one order without
         * the other mixes up the values.
         */
        HintContent(Parcel in) {
            mAppTimeout = in.readLong();
            mCityId = in.readString();
            mLanguage = in.readString();
            mUtcOffset = in.readString();
            mLocale = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(mAppTimeout);
            dest.writeString(mCityId);
            dest.writeString(mLanguage);
            dest.writeString(mUtcOffset);
            dest.writeString(mLocale);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HintContent> CREATOR = new Creator<HintContent>() {
            @Override
            public HintContent createFromParcel(Parcel in) {
                return new HintContent(in);
            }

            @Override
            public HintContent[] newArray(int size) {
                return new HintContent[size];
            }
        };
    }
}
