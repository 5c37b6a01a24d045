package com.didi.rider.component.drawermenu

import com.didi.app.nova.skeleton.repo.RepoCallback
import com.didi.foundation.sdk.log.LogService
import com.didi.rider.data.AccountRepo
import com.didi.rider.data.MenuRepo
import com.didi.rider.data.RiderRepoFactory
import com.didi.rider.data.setting.SettingMenuRepo
import com.didi.rider.net.entity.MenuItemEntity
import com.didi.sdk.logging.Logger
import com.didi.sdk.util.StringUtils
import io.reactivex.disposables.CompositeDisposable

class MenuPresenter : MenuContract.Presenter() {

    private val logger: Logger = LogService.getLogger("MenuPresenterKotlin")

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val menuRepo: MenuRepo = RiderRepoFactory.getRepo(MenuRepo::class.java)

    private val settingRepo: SettingMenuRepo = RiderRepoFactory.getRepo(SettingMenuRepo::class.java)

    override fun onCreate() {
        super.onCreate()
        loadMenus()
        subscribeAccountInfo()
        loadSettings()
    }

    override fun onItemClick(itemEntity: MenuItemEntity) {
        val url: String = itemEntity.url
        if (StringUtils.isEmpty(url)) {
            return
        }
        logger.debug("onItemClick() url: $url")
        openUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        RiderRepoFactory.peekRepo(SettingMenuRepo::class.java)
        RiderRepoFactory.peekRepo(MenuRepo::class.java)
    }

    // ======================== 数据获取 ========================
    private fun loadSettings() {
        if (!settingRepo.isCacheValid()) {
            settingRepo.loadSettingMenu(scopeContext)
        }
    }

    private fun loadMenus() {
        menuRepo.loadMenuList(scopeContext, object : RepoCallback<List<MenuItemEntity>>() {
            override fun call(item: List<MenuItemEntity>?) {
                val list = ArrayList<MenuItemEntity>()
                if (item != null) {
                    list.addAll(item)
                }
                logicView.setMenuList(list)
                // The balance goes into the wallet item of the list just shown.
                RiderRepoFactory.getRepo(AccountRepo::class.java).fetchAccount(scopeContext)
            }
        })
    }

    private fun subscribeAccountInfo() {
        val disposable = RiderRepoFactory.getRepo(AccountRepo::class.java).subscribeAccount(
            { accountInfo ->
                logicView.setAccountInfo(accountInfo)
            },
            {
                logger.error("subscribeAccountInfo onError: $it")
            }
        )
        disposables.add(disposable)
    }

}
