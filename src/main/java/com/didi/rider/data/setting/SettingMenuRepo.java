/*
 * Builds settings items from stored menu entries and refreshes them from the backend. getMenu
 * rebuilds the item list from SettingEntityListStorage on each call. loadSettingMenu fetches the
 * entries, saves them and publishes a fresh list to observers registered through
 * observeSettingMenu. Callers can show getMenu first when isCacheValid is true, then wait for the
 * published value.
 */
package com.didi.rider.data.setting;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.app.nova.skeleton.repo.Action1;
import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.business.setting.SettingEntityListStorage;
import com.didi.rider.business.setting.SettingItem;
import com.didi.rider.net.RiderRpcCallback;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.MenuItemEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.net.rpc.RiderRpcService;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings page's items, made from the menu entries that the backend sends and
 * SettingEntityListStorage keeps.
 */
public final class SettingMenuRepo extends Repo<List<SettingItem>> {

    /**
     * Shared state between getMenu and the RPC callback: the callback writes to it and getMenu
     * reads from it.
     */
    private final SettingEntityListStorage storage = new SettingEntityListStorage();

    private final RiderRpcService rpcService = RiderRpcManager.createService(RiderRpcService.class);

    private SettingMenuRepo() {
    }

    /**
     * The stored items, empty when none are stored.
     */
    public List<SettingItem> getMenu() {
        List<SettingItem> items = new ArrayList<>();
        // Maps each entity to one SettingItem in stored order, with subTitle as the item's
        // description.
        for (MenuItemEntity entity : storage.getMenuItemList()) {
            SettingItem item = new SettingItem(entity.title, entity.iconFontText, entity.url, entity.type);
            item.mDescription = entity.subTitle;
            items.add(item);
        }
        return items;
    }

    public boolean isCacheValid() {
        // True when the storage holds menu entries, meaning getMenu has something to show.
        return storage.hasMenuItems();
    }

    public void observeSettingMenu(PageContext scope, Action1<List<SettingItem>> action) {
        // The action receives values passed to setValue, currently only from a successful
        // loadSettingMenu.
        observe(scope, action);
    }

    /**
     * Asks the backend for the menu, keeps it and publishes the items to the observers; on a
     * failure the kept items stay.
     */
    public void loadSettingMenu(PageContext scope) {
        // The RPC call is handed to bindToPage together with the page scope.
        bindToPage(scope, rpcService.getSettingMenu(new RiderRpcCallback<List<MenuItemEntity>>() {
            @Override
            public void onRpcSuccess(List<MenuItemEntity> data, RiderRpcResponse<List<MenuItemEntity>> response) {
                // Saving first means the following getMenu call reads the fresh entries.
                storage.updateMenuItemList(data);
                setValue(getMenu());
            }

            @Override
            public void onRpcFailure(SFRpcException e) {
            }
        }));
    }
}
