/*
 * Eagerly created singleton for share settings. Nation starts as CHINA and decides which panel
 * ShareBuilder builds; type starts at 1 and launcher starts null.
 */
package com.didi.onekeyshare;

public class ShareConfig {

    private int type = 1;

    private static ShareConfig instance = new ShareConfig();

    public int getType() {
        return type;
    }

    private ShareLauncher launcher;

    public static ShareConfig getInstance() {
        return instance;
    }

    public ShareLauncher getLauncher() {
        return launcher;
    }

    /**
     * 地区判断
     */
    private Nation nation = Nation.CHINA;

    public enum Nation {
        /**
         * 定义两个国家：中国和海外
         */
        CHINA, GLOBAL
    }

    public Nation getNation() {
        return nation;
    }
}
