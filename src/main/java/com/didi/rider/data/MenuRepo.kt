/*
 * Supplies the sidebar menu as a Repo value, combining a persisted copy with the server's list.
 * preloadMenu publishes the cached menu, or a one-item default when nothing is stored, and then
 * requests the server. A non-empty answer that differs from the cache is published and then
 * persisted, while empty answers and failures are only logged and tracked. MenuStorage is the
 * single persistence point, read both for dispatch and for change checks. A locale change wipes
 * the stored copy, so the next read rebuilds the default from resources.
 */
package com.didi.rider.data

import android.annotation.SuppressLint
import com.didi.app.nova.skeleton.PageContext
import com.didi.app.nova.skeleton.repo.Repo
import com.didi.app.nova.skeleton.repo.RepoCallback
import com.didi.foundation.sdk.application.FoundationApplicationListener
import com.didi.foundation.sdk.log.LoggerFactory
import com.didi.foundation.sdk.net.SFRpcException
import com.didi.foundation.sdk.service.LocaleService
import com.didi.foundation.sdk.service.LocaleServiceProvider
import com.didi.rider.R
import com.didi.rider.base.RiderBaseStorage
import com.didi.rider.business.statistics.MqcMonitorTraceUtil
import com.didi.rider.net.RiderRpcCallback
import com.didi.rider.net.RiderRpcManager
import com.didi.rider.net.entity.MenuItemEntity
import com.didi.rider.net.rpc.RiderRpcResponse
import com.didi.rider.net.rpc.RiderRpcService
import com.didi.sdk.logging.Logger
import java.util.Locale

/**
 * 侧边栏菜单数据仓库
 * 负责对接RpcService获取数据，以及数据的本地化存储
 */
class MenuRepo : Repo<List<MenuItemEntity>>(), LocaleServiceProvider.OnLocaleChangedListener {

    private val logger: Logger = LoggerFactory.getLogger("MenuKotlinRepo")

    private val rpcService: RiderRpcService = RiderRpcManager.createService(RiderRpcService::class.java)

    //本地化类
    private val storage: MenuStorage = MenuStorage()

    /**
     * 侧边栏菜单本地化存储类
     */
    class MenuStorage : RiderBaseStorage<MenuEntity>(MenuEntity::class.java) {

        // Used only to localise the label of the default setting item.
        private val resources = FoundationApplicationListener.getApplication().resources

        /**
         * 获取本地缓存数据
         * @return 本地缓存的菜单列表，无缓存时返回默认菜单
         */
        fun getCachedMenu(): List<MenuItemEntity> {
            val data = getData()
            // A stored list wins only when it is non-null and non-empty; an empty stored list
            // falls through to the default.
            if (data?.mList != null && data.mList.isNotEmpty()) {
                return data.mList
            }

            // The fallback holds just the setting item with id 7, so callers never get an empty
            // list from this method.
            val defaultMenu = ArrayList<MenuItemEntity>()
            //只有设置项显示
            defaultMenu.add(MenuItemEntity(7, resources.getString(R.string.rider_sidebar_menu_item_setting), "", "gsodarider://rider.example/main/setting", "https://img.example/static/gstar/img/zOgYhkl3aN1585108733145.png"))
            return defaultMenu
        }

    }

    //region 构造和回收生命周期
    /**
     * 数据持有的初始化
     */
    override fun onCreate() {
        super.onCreate()
        // Paired with the unregister in onDestroy; without it the locale service would keep this
        // repo registered as a listener.
        LocaleService.getInstance().registerLocaleChangedListener(this)
    }

    /**
     * 数据持有清除
     */
    override fun onDestroy() {
        super.onDestroy()
        LocaleService.getInstance().unregisterLocaleChangedListener(this)
    }

    /**
     * Only clears storage and issues no request, so the server menu for the new locale arrives on
     * the next preloadMenu or fetchMenu.
     */
    override fun onLocaleChanged(lastLocale: Locale?, locale: Locale?) {
        //国际化之后删除本地缓存数据
        clearCache()
    }

    //endregion

    //region Data & Strategy

    /**
     * 初始化Menu数据
     * 先分发缓存Menu，再请求服务端
     */
    fun preloadMenu() {
        logger.info("preloadMenuList")

        //加载本地缓存
        val cachedMenu: List<MenuItemEntity> = loadCachedMenu()
        // getCachedMenu never returns an empty list, so this publishes a value before the network
        // call starts.
        dispatchMenu(cachedMenu)

        fetchMenu()
    }

    /**
     * Observes the menu for the page's lifetime, then loads it: the cached or default menu at
     * once, the server's when it answers.
     */
    fun loadMenuList(scope: PageContext?, callback: RepoCallback<List<MenuItemEntity>>) {
        // Registering before preloadMenu lets the callback receive the value that preloadMenu sets
        // straight away.
        observe(scope, callback)
        preloadMenu()
    }

    /**
     * 调用服务端接口获取侧边栏Menu
     */
    fun fetchMenu() {
        logger.debug("getMenuList")
        MqcMonitorTraceUtil.trackMenuRequest()

        rpcService.getMenuList(object : RiderRpcCallback<List<MenuItemEntity>>() {
            override fun onRpcSuccess(data: List<MenuItemEntity>?, result: RiderRpcResponse<List<MenuItemEntity>>) {
                logger.debug("getMenuList onRpcSuccess data: $data")
                if (data?.isNotEmpty() == true) {
                    // Publish first and then persist; data equal to the cache triggers neither
                    // step.
                    if (isDataChanged(data)) {
                        dispatchMenu(data)
                        saveToStorage(data)
                    } else {
                        //数据没有变化，不回调前端刷新UI
                        logger.error("getMenuList error: data is equal with cache!")
                    }
                } else {
                    logger.error("getMenuList error: Response data is empty!")
                    // Code 0 with an empty message marks an empty response, while transport
                    // failures below use -1.
                    MqcMonitorTraceUtil.trackMenuRequestError(0, "")
                }
            }

            override fun onRpcFailure(ex: SFRpcException?) {
                //错误时保持之前的状态
                logger.error("getMenuList onRpcFailure ex: $ex")
                MqcMonitorTraceUtil.trackMenuRequestError(-1, ex.toString())
            }
        })
    }

    /**
     * 检查是否数据有变化
     */
    private fun isDataChanged(data: List<MenuItemEntity>?): Boolean {
        return if (data == null) {
            // The size check short-circuits before the element comparison, which relies on
            // MenuItemEntity equality. With nothing stored, the comparison is against the default
            // menu, so a server reply equal to that single setting item counts as unchanged and is
            // neither published nor saved.
            true
        } else data.size != loadCachedMenu().size || data != loadCachedMenu()
    }
    //endregion

    //region 数据存储

    /**
     * 清理所有本地化数据
     */
    fun clearCache() {
        storage.clear()
    }

    /**
     * 加载本地缓存的Menu
     */
    private fun loadCachedMenu(): List<MenuItemEntity> {
        return storage.getCachedMenu()
    }

    /**
     * 保存最新的Menu
     */
    private fun saveToStorage(data: List<MenuItemEntity>?) {
        if (data != null) {
            // Wrapped in MenuEntity because the storage is typed on that class.
            storage.setData(MenuEntity(data))
        }
    }

    /**
     * 通知前端刷新数据
     */
    private fun dispatchMenu(data: List<MenuItemEntity>?) {
        // Null or empty lists are dropped, so an earlier value is never replaced by nothing.
        if (data?.isNotEmpty() == true) {
            setValue(data)
        }
    }
    //endregion

    //region 数据封装类，用于序列化

    @SuppressLint("ParameterName")
    data class MenuEntity(val mList: List<MenuItemEntity>?)
    //endregion
}
