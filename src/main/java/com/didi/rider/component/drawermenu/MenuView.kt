package com.didi.rider.component.drawermenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.foundation.sdk.log.LogService
import com.didi.rider.R
import com.didi.rider.business.statistics.XgdTraceUtil
import com.didi.rider.net.entity.MenuItemEntity
import com.didi.rider.net.entity.user.WithdrawEntity
import com.didi.sdk.logging.Logger
import com.didi.trace.annotations.Attribute
import com.didi.trace.annotations.TraceEvent

class MenuView : MenuContract.View(), MenuAdapter.OnMenuItemClickListener {

    private val logger: Logger = LogService.getLogger("MenuViewKotlin")

    private var recyclerView: RecyclerView? = null
    private lateinit var mMenuAdapter: MenuAdapter

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.rider_page_main_navigation_menus, container, true)
    }

    override fun onCreate() {
        super.onCreate()
        this.recyclerView = findViewById(R.id.rider_rv_main_navigation_menus)
        mMenuAdapter = MenuAdapter()
        mMenuAdapter.registerObserver()
        mMenuAdapter.setOnItemClickListener(this)
        this.recyclerView?.let {
            it.adapter = mMenuAdapter
            val layoutManager = LinearLayoutManager(it.context)
            it.layoutManager = layoutManager
        }
    }

    override fun setMenuList(menuList: List<MenuItemEntity>) {
        mMenuAdapter.updateMenus(menuList)
    }

    override fun setAccountInfo(data: WithdrawEntity) {
        this.mMenuAdapter.updateAccountInfo(data)
    }

    override fun onDestroy() {
        mMenuAdapter.unregisterObserver()
        super.onDestroy()
    }

    // ====================  RecyclerView Item Click ====================
    override fun onItemClick(itemView: View, itemEntity: MenuItemEntity) {
        logger.debug("onItemClick url: ${itemEntity.url} \n\ttype: ${itemEntity.type}")
        presenter.onItemClick(itemEntity)
        // 埋点
        trackMenuItemClick(itemEntity.type)
        if (itemEntity.type == 8){
            XgdTraceUtil.trackXgbMenuReferralCk(itemEntity.url)
        }
    }

    @TraceEvent("sailing_d_x_menu_button_ck")
    private fun trackMenuItemClick(@Attribute("type") type: Int) {

    }
}
