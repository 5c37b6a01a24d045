/*
 * Declares the cashier pay call for the RPC framework. The map is serialized with Gson both into
 * the request body and into the query, and the answer is parsed into PayResult.
 */
package global.didi.pay.net;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Map;

/**
 * The payment gateway's cashier call: pays a bill. Parameters go in the query and as a JSON body.
 */
public interface CashierRpcService extends RpcService {

    /**
     * The same map is bound to both body and query. Changing one binding leaves the other in
     * place, so the parameters would then be sent only once.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/cashier/pay")
    @Serialization(GsonSerializer.class)
    void pay(@BodyParameter("") @QueryParameter("") Map<String, Object> param,
             @TargetThread(ThreadType.MAIN) Callback<PayResult> callback);

    /** The gateway's answer: errNo 0 and status 1 when the bill is paid. */
    class PayResult {
        /**
         * GlobalUniPayActivity treats the bill as paid only when errNo is 0 and status is 1.
         */
        public int errNo;
        /**
         * When not empty, GlobalUniPayActivity shows it as a toast.
         */
        public String errMsg;
        public int status;
    }
}
