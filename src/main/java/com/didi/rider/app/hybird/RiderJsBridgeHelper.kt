/*
 * Helps JS bridge handlers answer web pages. The create methods build JSON payloads: code 0 with
 * "success", code -1 with "fail", or code -2 with "cancel". Some overloads add one pair or a whole
 * map of extra keys. The callback methods wrap an optional payload in a WebResponse with status 0,
 * 1 or 2, turn it into JSON through WebTools, and pass it to JsCallback.respond. These status
 * numbers are separate from the payload codes, so a fail payload (-1) may be sent inside a
 * status-0 response.
 */
package com.didi.rider.app.hybird

import com.didi.foundation.sdk.log.LogService
import com.didi.onehybrid.jsbridge.JsCallback
import com.didi.soda.web.model.WebResponse
import com.didi.soda.web.tools.WebTools
import org.json.JSONObject
import kotlin.Pair

object RiderJsBridgeHelper {
        private val logger = LogService.getLogger("RiderJsBridgeHelper")

        fun createCallbackSuccessData(): JSONObject {
            return JSONObject()
                    .put("code", 0)
                    .put("result", "success")
        }

        /**
         * Extra keys are put after code and result, so an extra key named "code" or "result"
         * overwrites them. For example, ("orderId", 5) gives
         * {"code":0,"result":"success","orderId":5}.
         */
        fun createCallbackSuccessData(extra: Pair<String, Any>): JSONObject {
            return JSONObject()
                    .put("code", 0)
                    .put("result", "success")
                    .put(extra.first, extra.second)
        }


        fun createCallbackSuccessData(extra: MutableMap<String, Any>): JSONObject {
            val json = JSONObject()
                    .put("code", 0)
                    .put("result", "success")
            // Entries are added in the map's iteration order; on a repeated key the later put
            // wins, and an empty map gives only code and result.
            extra.entries.forEach {
                json.put(it.key, it.value)
            }

            return json
        }

        fun createCallbackFailData(): JSONObject {
            return JSONObject()
                    .put("code", -1)
                    .put("result", "fail")
        }

        fun createCallbackFailData(extra: Pair<String, Any>): JSONObject {
            return JSONObject()
                    .put("code", -1)
                    .put("result", "fail")
                    .put(extra.first, extra.second)
        }


        fun createCallbackFailData(extra: MutableMap<String, Any>): JSONObject {
            val json = JSONObject()
                    .put("code", -1)
                    .put("result", "fail")
            extra.entries.forEach {
                json.put(it.key, it.value)
            }

            return json
        }

        fun createCallbackCancelData(): JSONObject {
            return JSONObject()
                    .put("code", -2)
                    .put("result", "cancel")
        }

        @JvmOverloads
        fun callbackSuccess(function: JsCallback,
                            data: JSONObject? = null) {
            function.respond(WebTools.toJson(WebResponse(0, data)))
        }

        @JvmOverloads
        fun callbackFail(function: JsCallback,
                         errMsg: String,
                         data: JSONObject? = null) {
            // Only this callback takes an error message, which is passed to WebResponse together
            // with status 1.
            function.respond(WebTools.toJson(WebResponse(1, errMsg, data)))
        }

        @JvmOverloads
        fun callbackCancel(function: JsCallback,
                           data: JSONObject? = null) {
            function.respond(WebTools.toJson(WebResponse(2, data)))
        }
}
