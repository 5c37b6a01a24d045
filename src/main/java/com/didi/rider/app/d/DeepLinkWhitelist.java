/*
 * Decides whether a link may be opened: web links are all accepted, links in the app's own scheme
 * must match a fixed set exactly, and everything else is rejected. The set is filled once when the
 * class loads, and nothing in this class changes it afterwards.
 */
package com.didi.rider.app.d;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public final class DeepLinkWhitelist {

    /**
     * Holds complete links, scheme and host included; matching is whole-string, so an entry must
     * be added exactly as callers will pass it.
     */
    private static final Set<String> whitelist;

    static {
        whitelist = new HashSet<>();

        // 设置
        whitelist.add("gsodarider://rider.delivery.example/main/setting");
        whitelist.add("gsodarider://rider.delivery.example/main/google_navigation");
        whitelist.add("gsodarider://rider.delivery.example/main/configuration");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_account");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_about");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_language");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_nav");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_exit");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_system_permission_management");
        whitelist.add("gsodarider://rider.delivery.example/main/vendor_code_page");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_number");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_password");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_email");
        whitelist.add("gsodarider://rider.delivery.example/main/setting_delete_account");

        //// 行程
        // 行程列表
        whitelist.add("gsodarider://rider.delivery.example/main/trip_list");
        // 行程详情
        whitelist.add("gsodarider://rider.delivery.example/main/trip_detail");
        // 详细收益
        whitelist.add("gsodarider://rider.delivery.example/main/trip_income_detail");
        // 整体行程
        whitelist.add("gsodarider://rider.delivery.example/main/whole_trip");

        //// 配送
        // 配送列表
        whitelist.add("gsodarider://rider.delivery.example/main/station_deliver_list");
        // 配送详情
        whitelist.add("gsodarider://rider.delivery.example/main/deliver_detail");
        // 原生详情页
        whitelist.add("gsodarider://rider.delivery.example/main/deliver_detail_native_js");

        //// 通知
        // 通知入口
        whitelist.add("gsodarider://rider.delivery.example/main/message");
        // 通知列表
        whitelist.add("gsodarider://rider.delivery.example/main/message_list");
        // 通知详情
        whitelist.add("gsodarider://rider.delivery.example/main/message_detail");

        // DEBUG 测试页面
        whitelist.add("gsodarider://rider.delivery.example/debug_test");
    }

    /**
     * 是否是允许的 link
     *
     * @param link link 需要完整的 link
     */
    public static boolean isAllowed(String link) {
        // 非空
        if (TextUtils.isEmpty(link)) {
            return false;
        }

        // web 链接全部放过
        if (link.startsWith("http")) {
            // Any link starting with http passes, which covers both http and https links.
            return true;
        }

        // 白名单中
        if (link.startsWith("gsodarider")) {
            // Uses exact equality, so a listed page with a query string or a trailing slash, such
            // as main/trip_detail?id=1, returns false.
            return whitelist.contains(link);
        }

        // Any other scheme is rejected, including the app scheme written in different letter case,
        // since startsWith is case-sensitive.
        return false;
    }

    /**
     * 获取进入配置的 link
     */
    @NonNull
    public static String getConfigurationLink() {
        // Returns the same string as the configuration entry in the set, so isAllowed accepts it.
        return "gsodarider://rider.delivery.example/main/configuration";
    }

}
