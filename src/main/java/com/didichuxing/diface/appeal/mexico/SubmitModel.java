/*
 * Sends appeal materials to the global submit service as a single multipart/form-data request. The
 * constructor builds one RPC proxy for the URL HttpUtils maps to
 * "dd_face_global_appeal_material_submit_global". submitMaterials serializes the GlobalSubmitParam
 * to JSON with Gson and uses JsonUtils to split it into plain fields and part entries. It adds the
 * files under their paired keys and hands both maps to the proxy with the caller's callback.
 */
package com.didichuxing.diface.appeal.mexico;

import android.content.Context;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.http.RpcCallback;
import com.didichuxing.dfbasesdk.utils.JsonUtils;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.net.http.MultipartSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.MultipartParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SubmitModel {

  private final ISubmitRequester requester;

  public SubmitModel(Context context) {
    RpcServiceFactory fact = new RpcServiceFactory(context);
    requester = fact.newRpcService(ISubmitRequester.class, HttpUtils.getUrl(
        "dd_face_global_appeal_material_submit_global"));
  }

  public void submitMaterials(GlobalSubmitParam param, List<String> keys, List<File> files,
      final RpcCallback<NewBaseResult<SubmitResult>, SubmitResult> callback) {
    String json = new Gson().toJson(param);
    Map<String, Object> fields = JsonUtils.toParamMap(json);
    Map<String, Object> fileParams = JsonUtils.toPartMap(json);
    // toPartMap may return null; a fresh map keeps the file loop below from failing.
    if (fileParams == null) {
      fileParams = new TreeMap<>();
    }
    // Files are attached only when both lists exist and have the same size, pairing by index. For
    // example, keys [a, b] with files [f1, f2] give parts a→f1 and b→f2, while two keys with one
    // file send no files at all. A repeated key keeps only its last file.
    if (keys != null && files != null) {
      if (keys.size() == files.size()) {
        for (int i = 0; i < keys.size(); ++i) {
          fileParams.put(keys.get(i), files.get(i));
        }
      }
    }
    requester.submit(fields, fileParams, callback);
  }

  /**
   * 60000 ms gives 60 seconds each for connecting, reading and writing, which leaves time for
   * large uploads.
   */
  @Timeout(connectTimeout = 60000L, readTimeout = 60000L, writeTimeout = 60000L)
  public interface ISubmitRequester extends RpcService {

    /**
     * 提交申诉材料
     */
    @ContentType(value = "multipart/form-data")
    @Deserialization(value = GsonDeserializer.class)
    @Serialization(value = MultipartSerializer.class)
    void submit(@BodyParameter(value = "") Map<String, Object> properties,
        @MultipartParameter(value = "") Map<String, Object> files,
        RpcCallback<NewBaseResult<SubmitResult>, SubmitResult> callback);
  }
}
