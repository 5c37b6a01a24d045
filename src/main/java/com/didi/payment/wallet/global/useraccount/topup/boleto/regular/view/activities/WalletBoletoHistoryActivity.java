/*
 * Shows the user's bank slip history in a vertical RecyclerView, with a shimmer placeholder until
 * the data arrives. onCreate finds the views, builds the list with an empty adapter, then creates
 * the presenter and asks it for data. Results come through displayBoletoHistory, which fills the
 * adapter, attaches it and hides the shimmer. Tapping an item opens the detail page only for slips
 * whose status is UNPAID.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.router.BoletoNavigator;
import com.didi.payment.wallet.global.omega.OmegaTracker;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract.WalletBoletoHistoryContract;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.presenter.BoletoHistoryPresenter;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.adapter.BoletoHistoryAdapter;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.adapter.BoletoHistoryDivider;
import com.didi.payment.wallet.global.wallet.view.activity.WalletBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WalletBoletoHistoryActivity extends WalletBaseActivity
        implements AdapterView.OnItemClickListener,WalletBoletoHistoryContract.View{
    RelativeLayout titleBar;
    ImageView backButton;
    TextView titleText;
    private LinearLayout shimmerContainer;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private BoletoHistoryAdapter adapter;
    private WalletBoletoHistoryContract.Presenter presenter;


    public static void start(Context context){
        Intent intent = new Intent(context,WalletBoletoHistoryActivity.class);
        // Outside an Activity there is no task to join, so the intent must ask for a new one.
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_global_activity_boleto_history_list);
        initViews();
        setupRecyclerView();
        presenter = new BoletoHistoryPresenter(this,this,this);
        // Data is requested only after setupRecyclerView. This way the adapter already exists even
        // if displayBoletoHistory is called back right away.
        presenter.requestData();
        OmegaTracker.trackHistoryPageShown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupTitleBar(this, R.id.wallet_boleto_history_list_title_bar);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initViews(){
        titleBar = findViewById(R.id.wallet_boleto_history_list_title_bar);
        backButton = titleBar.findViewById(R.id.iv_left);
        titleText = titleBar.findViewById(R.id.tv_title);
        shimmerContainer = findViewById(R.id.ll_boleto_history_shimmer_view_container);
        recyclerView = findViewById(R.id.rv_boleto_history);

    }

    private void setupRecyclerView(){
        // The back button is wired here together with the list setup, and it simply closes the
        // page.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each row is separated by BoletoHistoryDivider, drawn with the
        // wallet_boleto_history_rv_divider drawable.
        RecyclerView.ItemDecoration divider = new BoletoHistoryDivider(ContextCompat.getDrawable(this,R.drawable.wallet_boleto_history_rv_divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with an empty list and is not attached to the RecyclerView yet, so
        // nothing shows behind the shimmer. The activity is passed twice; it implements
        // AdapterView.OnItemClickListener, whose onItemClick reads rows from this adapter.
        adapter = new BoletoHistoryAdapter(recyclerView,
                this,
                new ArrayList<WalletBoletoResp>(),
                this);
    }
    @Override
    public void displayBoletoHistory(List<WalletBoletoResp> boletoList) {
        // The adapter's data is replaced before the adapter is attached, so the first layout pass
        // already sees the full list. Hiding the shimmer last reveals the filled list.
        adapter.setData(boletoList);
        recyclerView.setAdapter(adapter);
        shimmerContainer.setVisibility(View.GONE);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is looked up in the adapter that displayBoletoHistory filled, so the row
        // maps to the slip it displays.
        WalletBoletoResp resp = adapter.getItem(position);
        // The status is compared case-insensitively, so any casing of UNPAID matches. Every other
        // status leaves the tap with no effect.
        if (resp.status.toUpperCase().equalsIgnoreCase("UNPAID")) {
            BoletoNavigator.openBoletoDetail(this,resp);
        }
    }




    @Override
    public void onNetworkError() {

    }

}
