/*
 * Opened through start(), which puts the document type into the intent; handleIntent reads it back
 * before initView shows its name and wires the button. Submitting builds the parameters from that
 * type and the SDK language, shows progress and sends them through SubmitModel. Success posts two
 * bus events and closes the page; failure only hides progress and shows a toast. Back opens a
 * confirmation dialog whose confirm callback finishes the page.
 */
package com.didichuxing.diface.appeal.mexico;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.dfbasesdk.http.RpcCallback;
import com.didichuxing.dfbasesdk.utils.BusUtils;
import com.didichuxing.diface.R;
import com.didichuxing.diface.act.DFStyleBaseAct;
import com.didichuxing.diface.appeal.AppealDoneEvent;
import com.didichuxing.diface.appeal.AppealRequestSuccessEvent;
import com.didichuxing.diface.appeal.mexico.model.AppealAdditionTypesBean;
import com.didichuxing.diface.core.FaceSdkCore;
import com.didichuxing.diface.utils.ToastUtils;

/**
 * Sends the appeal with the chosen document type, its token and session id. Leaving asks first
 * (BackConfirmDialog); a sent appeal closes the flow's pages.
 */
public class MaterialsSubmitAct extends DFStyleBaseAct implements BackConfirmListener {

  private AppealAdditionTypesBean type;

  public static void start(Context context, AppealAdditionTypesBean type) {
    Intent intent = new Intent(context, MaterialsSubmitAct.class);
    // handleIntent reads the same "doc_type" key with getSerializableExtra, so the bean must stay
    // Serializable.
    intent.putExtra("doc_type", type);
    context.startActivity(intent);
  }

  @Override
  protected int getTitleResId() {
    return R.string.df_appeal_act_title;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.act_df_materials_submit_layout;
  }

  @Override
  protected void handleIntent(Intent intent) {
    type = (AppealAdditionTypesBean) intent.getSerializableExtra("doc_type");
  }

  @Override
  protected void initView() {
    ((TextView) findViewById(R.id.tv_doc_type)).setText(type.name);
    // Relies on handleIntent having set type from the extra, so the page must be opened through
    // start().
    findViewById(R.id.submit_btn).setOnClickListener(v -> submit());
  }

  private void submit() {
    GlobalSubmitParam param = new GlobalSubmitParam();
    param.token = type.getToken();
    param.faceSessionId = type.getSessionId();
    param.language = FaceSdkCore.getInstance().getLanguage();
    showProgress();
    new SubmitModel(this).submitMaterials(param, null, null, new RpcCallback<NewBaseResult<SubmitResult>, SubmitResult>() {
      @Override
      protected void success(SubmitResult data, int rpcErrCode, String errMsg) {
        hideProgress();
        // The success event is posted before the done event, and the page finishes only after
        // both.
        BusUtils.post(new AppealRequestSuccessEvent());
        BusUtils.post(new AppealDoneEvent());
        finish();
      }

      @Override
      protected void failure(int rpcErrCode, String errMsg) {
        hideProgress();
        // Every failure shows the no-network toast whatever the code, and the page stays open for
        // another try.
        ToastUtils.show(MaterialsSubmitAct.this, R.string.df_no_net_connected_toast);
      }
    });
  }

  @Override
  public void onBackPressed() {
    // Back never finishes directly; the page closes only through onConfirm.
    new BackConfirmDialog().show(getSupportFragmentManager(), null);
  }

  @Override
  public void onConfirm() {
    finish();
  }

  @Override
  public void onCancel() {
  }
}
