/*
 * Shows a consume section as a titled two-column grid filled by a WalletConsumeEnterAdapter.
 * inflateViews builds the grid and gives the adapter this view as its click listener, plus an
 * interceptor that asks the inherited listener whether to intercept. onConsumeItemClick forwards
 * taps to the listener's onConsumeItemClicked. bindSection shows the section only when it has at
 * least two entries, sets local icons by product line, and hands the list to the adapter.
 */
package com.didi.payment.wallet.global.wallet.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.model.resp.WalletPageQueryResp;
import com.didi.payment.wallet.global.wallet.view.adapter.WalletConsumeEnterAdapter;

public class WalletConsumeSectionView extends SectionView<WalletPageQueryResp.ConsumeSection, SectionEventListener> implements WalletConsumeEnterAdapter.OnConsumeItemClickListener {
    private TextView titleView;
    private RecyclerView entryRecycler;

    private WalletConsumeEnterAdapter entryAdapter;

    public WalletConsumeSectionView(Context context) {
        super(context);
    }

    public WalletConsumeSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletConsumeSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wallet_consume_enter_section, this, true);
        titleView = findViewById(R.id.wallet_consume_enter_title);
        entryRecycler = findViewById(R.id.wallet_consume_enter_rl);
        entryAdapter = new WalletConsumeEnterAdapter(getContext(), this);
        entryAdapter.setActionInterceptor(new WalletConsumeEnterAdapter.OnActionInterceptor() {
            @Override
            public boolean onIntercept(int position, WalletPageQueryResp.ConsumeItem item) {
                // With no listener set, nothing is intercepted.
                if(listener != null){
                    return listener.onConsumeItemClickIntercept(item);
                } else{
                    return false;
                }
            }
        });
        // Uses sectionContext from SectionView for the two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(sectionContext, 2);
        entryRecycler.setLayoutManager(layoutManager);
        entryRecycler.setAdapter(entryAdapter);
        // Turned off so the grid does not take part in nested scrolling with a scrolling parent.
        entryRecycler.setNestedScrollingEnabled(false);
    }

    public void bindSection(WalletPageQueryResp.ConsumeSection data) {
        // A null section, a null list, or fewer than two entries hides the whole section.
        if(data != null && data.entryList != null  && data.entryList.size() >= 2){
            setVisibility(VISIBLE);
            for (WalletPageQueryResp.ConsumeItem consumeItem : data.entryList) {
                if(consumeItem.productLine == 606){
                    consumeItem.iconId = R.drawable.wallet_global_home_consume_utilities_icon;
                } else if(consumeItem.productLine == 605){
                    consumeItem.iconId = R.drawable.wallet_global_home_consume_phone_icon;
                }
            }
            titleView.setText(data.title);
            entryAdapter.setItems(data.entryList);
        } else{
            setVisibility(GONE);
        }
    }

    @Override
    public void onConsumeItemClick(WalletPageQueryResp.ConsumeItem consumeItem) {
        // Taps are dropped when no listener is set.
        if(listener != null){
            listener.onConsumeItemClicked(consumeItem);
        }
    }
}
