/*
 * Page that registers itself with the router under the vendor-code URI at construction and reports
 * its page name; the annotation attaches FlutterRouteInterceptor to this route.
 */
package com.didi.rider.business.setting.account;

import com.didi.rider.app.flutter.router.FlutterRouteInterceptor;
import com.didi.rider.base.page.RiderBaseMvpPage;
import com.didi.soda.router.Router;
import com.didi.soda.router.annotation.RouteAnnotation;

@RouteAnnotation(interceptors = FlutterRouteInterceptor.class)
public class VendorCodePageRoute extends RiderBaseMvpPage {
    public VendorCodePageRoute() {
        // Registration happens in the constructor, so each new instance registers this URI again.
        Router.register("gsodarider://rider.didichuxing.com/main/vendor_code_page", this);
    }

    @Override
    public String getPageName() {
        return "FlutterVendorCodePage";
    }
}
