/*
 * Shows a Pix entry block inside this LinearLayout: a title above a three-column RecyclerView grid
 * whose cells come from a PixEntryAdapter. Each constructor first stores a LayoutInflater and then
 * calls initView, which needs that inflater. The caller picks the look with setStyle and fills the
 * grid with bindSection or bindEntries. Entry events reach the caller through
 * setEventDeliveryListener, which gives its listener to the same adapter. The title text changes
 * only when a non-empty default title is passed.
 */
package com.didi.payment.wallet.global.wallet.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.payment.base.utils.DensityUtils;
import com.didi.payment.wallet.R;
import com.didi.payment.wallet.global.model.resp.WalletHomeResp;
import com.didi.payment.wallet.global.wallet.view.adapter.PixEntryAdapter;
import com.didi.sdk.util.StringUtils;

import java.util.List;

/**
 * 针对Pix首页入口新增的view
 *
 */

public class PixMainEntrySectionView extends LinearLayout {
    private int style = 0;
    /**
     * Holds the inner view with id pix_entry_root, not the inflated layout; setStyle sets the
     * background and bottom padding on it.
     */
    private View rootView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private PixEntryAdapter adapter;
    private LayoutInflater inflater;
    public PixMainEntrySectionView(Context context) {
        super(context);
        // Must be assigned before initView runs, because initView inflates through this field.
        inflater = LayoutInflater.from(context);
        initView();
    }

    public PixMainEntrySectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initView();
    }

    public PixMainEntrySectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // With this view as root, the layout is attached to this view and this view is returned,
        // so the lookups below search the newly added children; the local variable shadows the
        // rootView field.
        View rootView = inflater.inflate(R.layout.pix_main_entry_list_section, this);
        this.rootView = rootView.findViewById(R.id.pix_entry_root);
        titleView = rootView.findViewById(R.id.w_home_pix_entry_title_tv);
        recyclerView = rootView.findViewById(R.id.pix_channel_pix_main_entry);
        // Three columns until a caller swaps the layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));//默认宫格展示
        // The cast requires the RecyclerView's parent to supply MarginLayoutParams; the 12dp top
        // margin is converted to pixels for the screen density.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dp2px(getContext(), 12);
        recyclerView.setLayoutParams(layoutParams);
        adapter = new PixEntryAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The adapter starts with entry style 0, and setStyle never changes it, so every style of
        // this view keeps style-0 cells.
        adapter.setEntryStyle(0);
    }

    /**
     * 用于设置显示的样式
     * @param style 0、1 浅色背景样式
     *              2、3 白色圆角列表样式
     *              其他值不做处理
     */
    public void setStyle(int style) {
        // Styles add settings but never undo them: calling 3 after 0 keeps the light background
        // and bottom padding from 0; values other than 0 to 3 change nothing.
        switch (style) {
            case 0:
                rootView.setBackgroundColor(getResources().getColor(R.color.wallet_color_EEFAF1));
                rootView.setPadding(0,0,0, DensityUtils.dp2px(getContext(), 10));
                // The single-argument setTextSize uses sp, so this is 16sp, against the 19sp of
                // cases 2 and 3.
                titleView.setTextSize(16);
                break;
            case 1:
                rootView.setBackgroundColor(getResources().getColor(R.color.wallet_color_EEFAF1));
                rootView.setPadding(0,0,0, DensityUtils.dp2px(getContext(), 10));
                titleView.setTextSize(16);
                break;
            case 2:
            case 3:
                // The cast requires titleView's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
                layoutParams.topMargin = DensityUtils.dp2px(getContext(), 12);
                titleView.setLayoutParams(layoutParams);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                recyclerView.setBackground(getResources().getDrawable(R.drawable.w_common_rectangle_white_corner20_bg));
                recyclerView.setPadding(0, DensityUtils.dp2px(getContext(), 10), 0, DensityUtils.dp2px(getContext(), 12));
                break;
            default:
                break;
        }
    }

    /**
     * 绑定区域数据，仅在区域有效时刷新入口列表
     * 直接传入入口列表，详见{@link #bindEntries}
     * @param defaultTitle 外界传递的默认的名字
     * @param entrySection 需要展示的区域
     */
    public void bindSection(String defaultTitle, WalletHomeResp.PixEntrySection entrySection) {
        // A null or empty title keeps whatever text the title already shows.
        if (!StringUtils.isEmpty(defaultTitle)) {
            titleView.setText(defaultTitle);
        }
        // An invalid section leaves the earlier entries on screen rather than clearing the grid.
        if (WalletHomeResp.isValidSection(entrySection)) {
            adapter.setEntries(entrySection.entryList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     *  外界直接给入需要展示的数据
     * @param defaultTitle 外界传递的默认的名字
     * @param entries 需要单独展示的入口内容
     */
    public void bindEntries(String defaultTitle, List<WalletHomeResp.PixEntry> entries) {
        if (!StringUtils.isEmpty(defaultTitle)) {
            titleView.setText(defaultTitle);
        }
        // Unlike bindSection, the list goes to the adapter unchecked and the grid is refreshed
        // every time.
        adapter.setEntries(entries);
        adapter.notifyDataSetChanged();
    }

    /**
     * 由外界控制事件转发
     * @param eventListener 入口事件的监听
     */
    public void setEventDeliveryListener(PixEntryEventListener eventListener) {
        adapter.setEventListener(eventListener);
    }
}
