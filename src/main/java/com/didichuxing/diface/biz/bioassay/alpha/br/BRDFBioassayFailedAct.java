/*
 * Shows a failure screen whose title, icon and message come from the fail code and text passed in
 * the launch Intent. Exiting posts a BioassayResultEvent whose DiFaceResult maps codes above
 * 100000 to smaller result codes. When the appeal parameters carry a face session id, an appeal
 * button launches the appeal flow, and an AppealRequestSuccessEvent from the bus closes the
 * screen.
 */
package com.didichuxing.diface.biz.bioassay.alpha.br;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.didichuxing.dfbasesdk.utils.BusUtils;
import com.didichuxing.diface.DiFaceResult;
import com.didichuxing.diface.R;
import com.didichuxing.diface.act.DFBaseAct;
import com.didichuxing.diface.appeal.AppealLauncher;
import com.didichuxing.diface.appeal.AppealParam;
import com.didichuxing.diface.appeal.AppealRequestSuccessEvent;
import com.didichuxing.diface.biz.bioassay.alpha.BioassayResultEvent;
import com.didichuxing.diface.core.FaceSdkCore;
import com.squareup.otto.Subscribe;

public class BRDFBioassayFailedAct extends DFBaseAct {

    private int failCode;
    private String failMessage;
    private AppealParam appealParam;
    private ImageView failedIcon;
    private TextView failedTitle;
    private TextView failedDesc;
    private Button exitButton;
    private Button appealButton;

    /**
     * The extras written here under "code", "msg" and "param" are the keys that parseIntent reads
     * back.
     */
    public static void start(Context context, int code, String msg, @NonNull AppealParam appealParam) {
        Intent intent = new Intent(context, BRDFBioassayFailedAct.class);
        intent.putExtra("code", code);
        intent.putExtra("msg", msg);
        intent.putExtra("param", appealParam);
        context.startActivity(intent);
    }

    @Override
    protected int getActTitleResId() {
        return R.string.df_act_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.br_act_df_biassay_failed_layout;
    }

    @Override
    protected void parseIntent(Intent intent) {
        // A missing code defaults to 100001, which toResult maps to 103 and the title logic treats
        // as a comparison failure.
        failCode = intent.getIntExtra("code", 100001);
        failMessage = intent.getStringExtra("msg");
        appealParam = (AppealParam) intent.getSerializableExtra("param");
    }

    @Override
    protected void onExit(DiFaceResult diFaceResult) {
        BusUtils.post(new BioassayResultEvent(toResult(failCode)));
    }

    @Override
    protected boolean isRegisterBus() {
        return true;
    }

    @Override
    protected void initView() {
        FaceSdkCore.getInstance().reportEvent("57");

        failedIcon = (ImageView) findViewById(R.id.face_failed_icon);
        failedTitle = (TextView) findViewById(R.id.face_failed_title);
        failedDesc = (TextView) findViewById(R.id.face_failed_desc);
        exitButton = (Button) findViewById(R.id.exit_btn);
        appealButton = (Button) findViewById(R.id.appeal_btn);

        failedTitle.setText(getTitleResId(failCode));
        failedDesc.setText(failMessage);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaceSdkCore.getInstance().reportEvent("59");

                BusUtils.post(new BioassayResultEvent(toResult(failCode)));
                finish();
            }
        });

        // Appeal is offered only when a face session id exists, and the exit button then switches
        // to another background; without an id, only the exit button's text colour changes.
        if (!TextUtils.isEmpty(appealParam.faceSessionId)) {
            appealButton.setVisibility(View.VISIBLE);
            exitButton.setBackgroundResource(R.drawable.df_face_failed_result_btn_bg);
            appealButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FaceSdkCore.getInstance().reportEvent("58");

                    AppealLauncher.launch(BRDFBioassayFailedAct.this, appealParam);
                }
            });
        } else {
            exitButton.setTextColor(getResources().getColor(R.color.br_df_bioassay_failed_button_text_color));
        }

        // Only the system error codes get the system-busy icon; every other code shows the
        // comparison-failure icon.
        int icon = R.drawable.br_bioassay_failed_compare;
        if (isSystemError(failCode)) {
            icon = R.drawable.br_bioassay_failed_system_busy;
        }
        failedIcon.setImageResource(icon);
    }

    @Subscribe
    public void onAppealRequestSuccessEvent(AppealRequestSuccessEvent event) {
        finish();
    }

    private int getTitleResId(int code) {
        int titleResId = R.string.df_bi_failed_act_compare_failed_title;

        // Checks run in order: 100002 or 104 gives the too-many-failures title, then system codes
        // such as 112 give the system error title, and any other code, e.g. 100001, keeps the
        // comparison-failed title.
        if (code == 100002 || code == 104) {
            titleResId = R.string.df_bi_failed_act_too_many_failed_title;
        } else if (isSystemError(code)) {
            titleResId = R.string.df_bi_failed_act_system_error_title;
        }

        return titleResId;
    }

    private DiFaceResult toResult(int failCode) {
        // codes above 100000 are mapped to SDK result codes
        if (failCode > 100000) {
            // Examples: 100001 and 100005 become 103, 100002 becomes 104, and any other code above
            // 100000, e.g. 100004, becomes 106. Codes up to 100000, such as 112, pass through
            // unchanged, and the message is kept as is.
            switch (failCode) {
                case 100001:
                case 100005:
                    failCode = 103;
                    break;
                case 100002:
                    failCode = 104;
                    break;
                default:
                    failCode = 106;
                    break;
            }
        }

        return new DiFaceResult(failCode, failMessage);
    }

    private boolean isSystemError(int code) {
        // Includes both 100004 and 106, the code that toResult maps 100004 to, so the raw and the
        // mapped form get the same title and icon.
        return code == 100004 ||
                code == 112 ||
                code == 113 ||
                code == 106;
    }
}
