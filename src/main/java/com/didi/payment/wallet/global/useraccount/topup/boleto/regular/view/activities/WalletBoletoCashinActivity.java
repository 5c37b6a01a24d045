/*
 * Lets the user enter a top-up amount, checks it against a minimum of 7, and passes the amount in
 * cents to the presenter from the generate button. onCreate finds the views, wires the listeners
 * and then creates the presenter, so the field is set before the user can click. The displayBoleto
 * callback opens the detail page for the returned slip. When the page is started with an
 * EXTRA_BOLETO extra, that slip's status, amount and digitable line are shown. refreshView
 * recomputes the delete button, the generate button's enabled state and the minimum-amount colour
 * from the current text.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import androidx.core.content.res.ResourcesCompat;

import com.didi.payment.base.view.ToastHelper;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.router.BoletoNavigator;
import com.didi.payment.wallet.global.omega.OmegaTracker;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract.WalletBoletoCashinContract;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.presenter.BoletoCashinPresenter;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.widget.BrazilDecimalEditText;
import com.didi.payment.wallet.global.wallet.view.activity.WalletBaseActivity;

public class WalletBoletoCashinActivity extends WalletBaseActivity implements WalletBoletoCashinContract.View{

    /** The bank slip this page shows (a WalletBoletoResp), from BoletoNavigator.openBoletoDetail. */
    public static final String EXTRA_BOLETO = "boleto";

    RelativeLayout titleBar;
    ImageView backButton;
    TextView titleText;

    private RelativeLayout historyEntry;
    private BrazilDecimalEditText amountEditText;
    private WalletBoletoCashinContract.Presenter presenter;
    private TextView generateButton;
    private ImageView deleteButton;
    private TextView minimumAmountText;
    private TextView boletoText;


    /**
     * Starting an activity from a context that is not an Activity, such as the application
     * context, needs FLAG_ACTIVITY_NEW_TASK. An Activity caller keeps the new page in its own
     * task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WalletBoletoCashinActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_global_activity_boleto_cashin_regular);
        initViews();
        bindListeners();
        // The activity is passed for all three constructor arguments.
        presenter = new BoletoCashinPresenter(this,this,this);
        OmegaTracker.trackCashinPageShown();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so the title bar is set up again each
        // time the page returns to the foreground.
        setupTitleBar(this, R.id.wallet_balance_top_up_boleto_regular_title_bar);
    }

    private void initViews(){
        titleBar = findViewById(R.id.wallet_balance_top_up_boleto_regular_title_bar);
        backButton = titleBar.findViewById(R.id.iv_left);
        titleText = titleBar.findViewById(R.id.tv_title);

        historyEntry = findViewById(R.id.rl_wallet_balance_boleto_cashin_history_entry);
        amountEditText = findViewById(R.id.et_wallet_boleto_cashin_regular_amount);
        deleteButton = findViewById(R.id.tv_wallet_boleto_cashin_amount_delete_btn);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                amountEditText.setText("");
            }
        });
        minimumAmountText = findViewById(R.id.tv_wallet_boleto_cashin_minimum_amount);
        generateButton = findViewById(R.id.btn_wallet_boleto_cashin_regular_generate);
        boletoText = findViewById(R.id.tv_wallet_boleto_cashin_slip);
        // getSerializableExtra returns null when no slip was passed, for example when the page was
        // opened through start. The slip text then keeps the visibility set in the layout.
        WalletBoletoResp boleto = (WalletBoletoResp) getIntent().getSerializableExtra(EXTRA_BOLETO);
        if (boleto != null) {
            boletoText.setText(boleto.status + "\n" + boleto.amount + "\n" + boleto.digitableLine);
            boletoText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void displayBoleto(WalletBoletoResp bolerInfo) {
        // Hands the slip to BoletoNavigator, which opens it on the detail page instead of showing
        // it on this page.
        BoletoNavigator.openBoletoDetail(this,bolerInfo);
    }

    // 恢复EditText输入框的初始状态并更新相应UI
    public void refreshView(){
        // Resets the amount text to black and then derives each control's state from the same
        // plain amount.
        amountEditText.setTextColor(ResourcesCompat.getColor(getResources(),R.color.black,getTheme()));
        updateDeleteButton();
        updateGenerateButton();
        updateMinimumAmountColor();
    }

    // 根据输入框的状态控制最小金额颜色的显示
    private void updateMinimumAmountColor(){
        // The colour is red only when something is typed and it is below the minimum. A cleared
        // field keeps the default colour, so deleting the amount does not look like an error. For
        // example, 5 gives red, while empty and 7 both give the default.
        if (!isAmountEmpty() && !isAmountAtLeastMinimum()){
            minimumAmountText.setTextColor(ResourcesCompat.getColor(getResources(),R.color.wallet_boleto_cashin_tv_min_value_red,getTheme()));
        }else {
            minimumAmountText.setTextColor(ResourcesCompat.getColor(getResources(),R.color.wallet_boleto_cashin_tv_min_value_default,getTheme()));
        }
    }


    // 根据输入框的状态更新删除框的显示控制
    private void updateDeleteButton(){
        if (!isAmountEmpty() ){
            deleteButton.setVisibility(View.VISIBLE);
        }else{
            deleteButton.setVisibility(View.GONE);
        }
    }

     // 根据输入框的状态控制generate按钮的显示
    private void updateGenerateButton(){
        if (canSubmit()){
            generateButton.setEnabled(true);
        }else{
            generateButton.setEnabled(false);
        }
    }

    /**
     * An empty amount can never be submitted. A plain amount of 6.99 is below 7, so the button is
     * disabled; 7 or more enables it.
     */
    private boolean canSubmit(){
        return !isAmountEmpty() && isAmountAtLeastMinimum();
    }

    private boolean isAmountEmpty(){
        // Empty is judged on the text after BrazilDecimalEditText.toPlainAmount, not on the raw
        // text in the field.
        String amountText = BrazilDecimalEditText.toPlainAmount(amountEditText.getText().toString());
        return TextUtils.isEmpty(amountText);
    }
    private boolean isAmountAtLeastMinimum(){
        String amountText = BrazilDecimalEditText.toPlainAmount(amountEditText.getText().toString());
        double amount = 0;
        // An empty amount stays 0, which is below the minimum. This keeps Double.parseDouble from
        // being called on an empty string.
        if (!TextUtils.isEmpty(amountText))
            amount = Double.parseDouble(amountText);
        // The minimum is in whole units and matches the 700-cent check in the generate click
        // handler.
        return amount >= 7;
    }


    private void bindListeners(){
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        historyEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OmegaTracker.trackHistoryEntryClick();
                BoletoNavigator.openBoletoHistory(WalletBoletoCashinActivity.this);
            }
        });

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OmegaTracker.trackGenerateClick();
                // BigDecimal.valueOf uses the double's shortest decimal string. So 12.34 becomes
                // exactly 1234 cents, where multiplying the double by 100 could give 1233.99… and
                // truncate to 1233. longValue drops any digits past the second decimal place, so
                // 7.999 becomes 799.
                double stringDouble = Double.parseDouble(BrazilDecimalEditText.toPlainAmount(amountEditText.getText().toString()));
                long cents = BigDecimal.valueOf(stringDouble).movePointRight(2).longValue();
                try {
                    // Amounts under 700 cents clear the field and show the minimum-amount toast.
                    // Only amounts of 700 cents or more reach the presenter.
                    if (cents < 700){
                        amountEditText.setText("");
                        ToastHelper.show(WalletBoletoCashinActivity.this,R.string.wallet_boleto_cashin_minimum_amount);
                    }else {
                        presenter.submitBoleto(cents);
                    }
                }catch (Exception ex){
                }
            }
        });
    }

}
