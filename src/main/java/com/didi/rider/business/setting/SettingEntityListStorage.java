/*
 * Persists the menu list returned by the server through RiderBaseStorage, wrapped in
 * MenuItemEntityList so the base class stores a single typed object. Reads always give a list: a
 * missing record or list becomes a new empty ArrayList.
 */
package com.didi.rider.business.setting;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.base.RiderBaseStorage;
import com.didi.rider.net.entity.MenuItemEntity;
import com.didi.sdk.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器接口返回的菜单数据存储类
 */
public class SettingEntityListStorage extends RiderBaseStorage<SettingEntityListStorage.MenuItemEntityList> {

    private Logger logger;

    public SettingEntityListStorage() {
        super(MenuItemEntityList.class);
        logger = LoggerFactory.getLogger("SettingModelStorage");
    }

    /**
     * 存储菜单数据
     */
    public void saveMenuItemList(List<MenuItemEntity> meunList) {
        logger.debug("saveMeunItemList:" + meunList);
        // Replaces the whole stored record; nothing is merged with the earlier list.
        setData(new MenuItemEntityList(meunList));
    }

    /**
     * 从持久层获取菜单数据
     */
    public List<MenuItemEntity> getMenuItemList() {
        MenuItemEntityList menuItemStorage = getData();
        if (menuItemStorage == null || menuItemStorage.mList == null) {
            // A fresh empty list is returned, so callers may iterate without null checks, but
            // adding to it changes nothing stored.
            return new ArrayList<>();
        }
        List<MenuItemEntity> list = menuItemStorage.mList;
        logger.debug("getMenuItemList:" + list);
        return list;
    }

    public boolean hasMenuItems() {
        return getMenuItemList() != null && !getMenuItemList().isEmpty();
    }

    /**
     * 更新菜单数据
     */
    public void updateMenuItemList(List<MenuItemEntity> list) {
        // Skips null or empty input, and input equal by List.equals to a non-empty stored list. An
        // empty stored list is always overwritten by non-empty input.
        if (list == null || getMenuItemList() == null
                || list.size() == 0 || (!getMenuItemList().isEmpty() && getMenuItemList().equals(list))) {
            return;
        }
        saveMenuItemList(list);
    }

    /**
     * 清除菜单数据
     */
    public void clearMenuItems() {
        clear();
    }

    /**
     * Wrapper type handed to the base storage, whose class is passed to the super constructor.
     */
    static class MenuItemEntityList {

        private List<MenuItemEntity> mList;

        public MenuItemEntityList(List<MenuItemEntity> list) {
            mList = list;
        }
    }
}
