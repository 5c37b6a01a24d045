/*
 * Holds the callback interfaces through which the map and other components exchange events:
 * padding, navigation mode and page switches, icon clicks, perspective changes, window changes,
 * navigation info and a bottom-offset provider. It has no state or logic, so implementers decide
 * when each callback fires.
 */
package com.didi.rider.business.map.communication;

/**
 * 地图与其余组件的通用类
 */
final public class MapCommunicationManager {

    /**
     * 地图底部库领域内(不可见) padding的变化事件
     */
    public interface MapPaddingListener {
        /**
         * @param bottom px
         */
        void onPaddingChange(int bottom);
    }

    public interface NavigationModeChangeListener {
        void onNavigationOn();

        void onNavigationOff();
    }

    public interface IconClickListener {
        void onIconClick(); // 离线按钮 or 全览按钮 or 居中按钮
    }

    /**
     * An abstract class with empty bodies rather than an interface, so a listener overrides only
     * the perspective events it needs.
     */
    public abstract static class PerspectiveListener {
        public void onOverViewShow() {
        } //从子搜索页进入或回到主页

        public void onCenterShow() {
        } //点击了居中按钮

        public void onCurrentViewShow() {
        }

        public void onMapMoved() {
        } //地图移动了
    }

    public interface BottomProvider {
        int getBottom();
    }

    public interface NavigationPageChangeListener {
        void onNavigationPage();

        void onMapPage();
    }

    public interface MapWindowChangeListener {
        void onMapWindowChanged();
    }

    public interface NavigationInfoChangeListener {
        void onInfoUpdate(String json);
    }
}
