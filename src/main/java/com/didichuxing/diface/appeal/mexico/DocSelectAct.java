/*
 * Lists the appeal document types carried by the AppealParameters extra and lets the user pick
 * one. The picked type is stamped with the token and session id and passed to MaterialsSubmitAct.
 * The screen registers on the event bus and closes itself when an AppealDoneEvent arrives. Leaving
 * by the back button or the title's left button posts a BusinessAgent event first, then finishes.
 */
package com.didichuxing.diface.appeal.mexico;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.didichuxing.dfbasesdk.utils.BusUtils;
import com.didichuxing.diface.R;
import com.didichuxing.diface.act.DFStyleBaseAct;
import com.didichuxing.diface.appeal.AppealDoneEvent;
import com.didichuxing.diface.appeal.BusinessAgent;
import com.didichuxing.diface.appeal.mexico.adapter.DocSelectAdapter;
import com.didichuxing.diface.appeal.mexico.model.AppealAdditionTypesBean;
import com.didichuxing.diface.appeal.mexico.model.AppealParameters;
import com.didichuxing.diface.utils.ToastUtils;
import com.squareup.otto.Subscribe;

public class DocSelectAct extends DFStyleBaseAct {

  private AppealParameters parameters;
  private DocSelectAdapter adapter;
  private ListView listView;
  private Button nextButton;

  public static void start(Context context, AppealParameters parameters) {
    Intent intent = new Intent(context, DocSelectAct.class);
    // The key "submit_param" must match the one read in handleIntent.
    intent.putExtra("submit_param", parameters);
    context.startActivity(intent);
  }

  @Override
  protected int getTitleResId() {
    return R.string.df_appeal_act_title;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.act_df_additional_doc_layout;
  }

  @Override
  protected void handleIntent(Intent intent) {
    // initView reads parameters without a null check, so this must have filled it before the view
    // is built.
    parameters = (AppealParameters) intent.getSerializableExtra("submit_param");
  }

  @Override
  protected void initView() {
    listView = (ListView) findViewById(R.id.lv_content_list);
    nextButton = (Button) findViewById(R.id.next_btn);
    adapter = new DocSelectAdapter(this);
    listView.setAdapter(adapter);
    adapter.setData(parameters.getTypes(), true);
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppealAdditionTypesBean selectTypes = adapter.getSelectedType();
        // getSelectedType gives null when nothing is chosen; the user then gets a toast and stays
        // on this screen.
        if (selectTypes != null) {
          selectTypes.setToken(parameters.getToken());
          selectTypes.setSessionId(parameters.getSessionId());
          MaterialsSubmitAct.start(DocSelectAct.this, selectTypes);
        } else {
          ToastUtils.show(DocSelectAct.this, R.string.df_bi_failed_act_system_error_title);
        }
      }
    });
  }

  /**
   * Delivered only because shouldRegisterBus returns true; it closes this screen once the appeal
   * flow reports it is done.
   */
  @Subscribe
  public void onAppealDoneEvent(AppealDoneEvent event) {
    finish();
  }

  @Override
  protected boolean shouldRegisterBus() {
    return true;
  }

  @Override
  protected void onLeftBtnClicked() {
    // Routes the title bar's left button through the same path as the system back button.
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // The BusinessAgent event is posted before finishing, so bus subscribers are told of the exit
    // while this activity still exists.
    BusUtils.post(new BusinessAgent());
    finish();
  }
}
