/*
 * Opens without user input and, in onNextStep, fetches the appeal document types. It shows
 * progress, builds the request parameters from the AppealParam extra, and reports event "68". It
 * then calls AppealModel. Each result reports "69" with the RPC code and closes this screen. A
 * failure, or a success with no data, ends in a no-network toast. A success with data copies the
 * token and session id onto the response, starts DocSelectAct with it, and posts a
 * BioassayAlphaEvent. It then releases EmptyMessage. Two types share the name AppealParam: the
 * intent extra and the request body, so the request type is written with its full package name.
 */
package com.didichuxing.diface.appeal.mexico;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.http.RpcCallback;
import com.didichuxing.dfbasesdk.utils.BusUtils;
import com.didichuxing.diface.R;
import com.didichuxing.diface.act.DFBaseAct;
import com.didichuxing.diface.appeal.AppealParam;
import com.didichuxing.diface.appeal.EmptyMessage;
import com.didichuxing.diface.appeal.mexico.model.AppealParameters;
import com.didichuxing.diface.appeal.mexico.request.AppealModel;
import com.didichuxing.diface.biz.bioassay.alpha.BioassayAlphaEvent;
import com.didichuxing.diface.core.FaceSdkCore;
import com.didichuxing.diface.utils.ToastUtils;

public class PreDocSelectAct extends DFBaseAct {

  private AppealParam appealParam;

  public static void start(Context context, AppealParam appealParam) {
    Intent intent = new Intent(context, PreDocSelectAct.class);
    intent.putExtra("appeal_param", appealParam);
    context.startActivity(intent);
  }

  @Override
  protected int getTitleResId() {
    return R.string.pre_guide_act_title;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.pre_guide_act;
  }

  @Override
  protected void initView() {
    // The request is started as soon as the view is set up, not on a button press.
    nextStep();
  }

  @Override
  protected void handleIntent(Intent intent) {
    if (intent != null) {
      appealParam = (AppealParam) intent.getSerializableExtra("appeal_param");
    }
  }

  @Override
  protected void onNextStep() {
    showProgress();
    // Final so the callback can read the token and session id it sent.
    final com.didichuxing.diface.appeal.mexico.request.AppealParam param = createAppealParam();
    FaceSdkCore.getInstance().report("68");
    new AppealModel(this).request(param, new RpcCallback<NewBaseResult<AppealParameters>, AppealParameters>() {
      @Override
      protected void failure(int rpcErrCode, String errMsg) {
        // The callback may arrive after the screen has started closing; in that case all UI work
        // is skipped.
        if (isFinishing()) {
          return;
        }
        hideProgress();
        FaceSdkCore.getInstance().report("69", rpcErrCode);
        PreDocSelectAct.this.finish();
        ToastUtils.show(PreDocSelectAct.this, R.string.df_no_net_connected_toast);
      }

      @Override
      protected void success(AppealParameters data, int rpcErrCode, String errMsg) {
        if (isFinishing()) {
          return;
        }
        hideProgress();
        if (data != null) {
          // The response does not carry the token and session id, so the ones that were sent are
          // copied in for DocSelectAct to pass on.
          data.setToken(param.token);
          data.setSessionId(param.sessionId);
        }
        FaceSdkCore.getInstance().report("69", rpcErrCode);
        BusUtils.post(new BioassayAlphaEvent());
        // The next screen is started before this one finishes. It is not started when data is null.
        if (data != null) {
          DocSelectAct.start(PreDocSelectAct.this, data);
        }
        PreDocSelectAct.this.finish();
        // A success with no data ends the flow like a failure: the screen closes and the
        // no-network toast is shown.
        if (data == null) {
          ToastUtils.show(PreDocSelectAct.this, R.string.df_no_net_connected_toast);
        }
        EmptyMessage.release();
      }
    });
  }

  @NonNull
  private com.didichuxing.diface.appeal.mexico.request.AppealParam createAppealParam() {
    final com.didichuxing.diface.appeal.mexico.request.AppealParam param = new
        com.didichuxing.diface.appeal.mexico.request.AppealParam();
    try {
      // bizCode is parsed from text; a non-numeric value only prints the error and leaves
      // param.bizCode at its default.
      param.bizCode = Integer.parseInt(appealParam.bizCode);
    } catch (Exception e) {
      e.printStackTrace();
    }
    param.token = appealParam.token;
    param.sessionId = appealParam.faceSessionId;
    param.language = FaceSdkCore.getInstance().getLanguage();
    return param;
  }

}
