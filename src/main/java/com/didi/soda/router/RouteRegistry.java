/*
 * Maps route strings to page classes in one static map, which is filled when the class loads, and
 * resolves lookups against that map. getPage tries the exact string first. For strings containing
 * "://" it then compares the scheme plus the slash-trimmed path with the host removed, so one page
 * answers under any host. register writes into the same map, and the static block fills the map
 * through it.
 */
package com.didi.soda.router;

import com.didi.rider.app.debug.DebugPage;
import com.didi.rider.app.hybird.RiderWebPage;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.message.MessageListPage;
import com.didi.rider.business.message.MessageTypeListPage;
import com.didi.rider.business.message.detail.MessageDetailPage;
import com.didi.rider.business.setting.SettingPage;
import com.didi.rider.business.setting.about.AboutPage;
import com.didi.rider.business.setting.account.AccountSettingPage;
import com.didi.rider.business.setting.account.VendorCodePageRoute;
import com.didi.rider.business.setting.configuration.OrderSettingPage;
import com.didi.rider.business.setting.language.LanguageSettingPage;
import com.didi.rider.business.setting.message.MessageSettingPage;
import com.didi.rider.business.setting.navsetting.NavSettingPage;
import com.didi.rider.business.setting.systempermission.PermissionManagePage;
import com.didi.rider.business.triplist.deliverydetail.DeliveryDetailPage;
import com.didi.rider.business.triplist.item.RiderTripDetailPage;
import com.didi.rider.business.triplist.list.RiderTripListPage;
import com.didi.rider.flutter.page.GoogleNavigationPage;
import com.didi.soda.web.page.TransferWebPage;

import io.flutter.embedding.android.RiderFlutterPage;

import java.util.HashMap;

public class RouteRegistry {

    /**
     * Raw map from route string to page class. HashMap iteration order is unspecified, so if two
     * scheme keys ever reduce to the same host-free form, which of them the fallback returns is
     * not fixed.
     */
    private static final HashMap routes = new HashMap();

    static {
        RouteRegistry.register("WebPage/Transfer_Page", TransferWebPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/google_navigation_a", GoogleNavigationPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/setting_system_permission_management", PermissionManagePage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/setting", SettingPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/configuration", OrderSettingPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/setting_nav", NavSettingPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/setting_account", AccountSettingPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/setting_about", AboutPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/setting_language", LanguageSettingPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/setting_message", MessageSettingPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/debug", DebugPage.class);
        RouteRegistry.register("diRouter#webview", RiderWebPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/vendor_code_page", VendorCodePageRoute.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/trip_list", RiderTripListPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/trip_detail", RiderTripDetailPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/deliver_detail", DeliveryDetailPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main", RiderMainActivity.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/message", MessageTypeListPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/message_detail", MessageDetailPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/message_list", MessageListPage.class);
        RouteRegistry.register("gsodarider://rider.didichuxing.com/main/flutter_container_new", RiderFlutterPage.class);
    }

    /**
     * Returns null when no class is registered under this string. Routes are written with several
     * hosts, so a scheme URL that misses is matched by its scheme and path alone.
     */
    public static final Class getPage(String string) {
        Class page = (Class) routes.get(string);
        // An exact hit, a null string, or a name without a scheme such as "diRouter#webview" ends
        // here; only scheme URLs go on to the host-free scan.
        if (page != null || string == null || !string.contains("://")) {
            return page;
        }
        String path = withoutHost(string);
        for (Object key : routes.keySet()) {
            // Keys without "://" are skipped, because withoutHost needs that marker.
            if (((String) key).contains("://") && path.equals(withoutHost((String) key))) {
                return (Class) routes.get(key);
            }
        }
        return null;
    }

    /**
     * Precondition: url contains "://", or start would be 2. The result keeps the scheme and
     * "://", drops the host up to the next slash and appends the trimmed path. A query string
     * stays in the path, so ".../main/setting?x=1" does not match a plain key, and a URL with no
     * path reduces to the bare scheme.
     */
    private static String withoutHost(String url) {
        int start = url.indexOf("://") + 3;
        int slash = url.indexOf('/', start);
        return url.substring(0, start) + (slash < 0 ? "" : RouteUtils.trimSlashes(url.substring(slash)));
    }

    /**
     * Replaces any class already registered under an equal string.
     */
    public static final void register(String string, Class class1) {
        routes.put(string, class1);
    }
}
