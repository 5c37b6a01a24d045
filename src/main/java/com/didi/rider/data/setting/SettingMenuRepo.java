package com.didi.rider.data.setting;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.app.nova.skeleton.repo.Action1;
import com.didi.app.nova.skeleton.repo.Repo;
import com.didi.rider.business.setting.SettingEntityListStorage;
import com.didi.rider.business.setting.SettingItem;
import com.didi.rider.net.entity.MenuItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings page's items, made from the menu entries kept in SettingEntityListStorage.
 */
public final class SettingMenuRepo extends Repo<List<SettingItem>> {

    private final SettingEntityListStorage storage = new SettingEntityListStorage();

    private SettingMenuRepo() {
    }

    /**
     * The stored items, empty when none are stored.
     */
    public List<SettingItem> getMenu() {
        List<SettingItem> items = new ArrayList<>();
        for (MenuItemEntity entity : storage.getMenuItemList()) {
            SettingItem item = new SettingItem(entity.title, entity.iconFontText, entity.url, entity.type);
            item.mDescription = entity.subTitle;
            items.add(item);
        }
        return items;
    }

    public boolean isCacheValid() {
        return storage.hasMenuItems();
    }

    public void observeSettingMenu(PageContext scope, Action1<List<SettingItem>> action) {
        observe(scope, action);
    }

    /**
     * Publishes the current items to the observers.
     */
    public void loadSettingMenu(PageContext scope) {
        setValue(getMenu());
    }
}
