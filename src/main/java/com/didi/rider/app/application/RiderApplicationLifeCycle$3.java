/*
 * Adds extra parameters to each Apollo request: a fixed business id, the location country when
 * known, the user's county group and county ids, device brand and model, and the channel.
 * handleRequestParams wraps the static body in AjcClosure1 and routes it through
 * MethodAspect.aroundMethod. The body writes into the RequestParams object it is given instead of
 * returning anything, so the caller sees the added values on that same object.
 */
package com.didi.rider.app.application;

import android.os.Build;
import android.text.TextUtils;

import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.data.user.UserRepo;
import com.didi.rider.service.location.RiderLocationService;
import com.didichuxing.apollo.sdk.net.RequestParams;
import com.didichuxing.apollo.sdk.net.RequestParamsProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderApplicationLifeCycle$3 extends RequestParamsProvider {
    final RiderApplicationLifeCycle lifeCycle;

    RiderApplicationLifeCycle$3(RiderApplicationLifeCycle riderapplicationlifecycle) {
        super();
        lifeCycle = riderapplicationlifecycle;
    }

    /**
     * Each value is read at call time from the location service, UserRepo and Build, so a request
     * built later picks up changed user or location data.
     */
    static final void handleRequestParamsBody(RiderApplicationLifeCycle$3 $this, RequestParams requestParams, JoinPoint joinpoint)
    {
        requestParams.setParam("rlab_business_id", "394"); //业务线ID
        String country = RiderLocationService.getInstance().getCountryCode();
        // A null or empty country code leaves the parameter out rather than sending it blank.
        if (!TextUtils.isEmpty(country)) {

            requestParams.setParam("rlab_location_country", country + "");

        }
        requestParams.setParam("rlab_county_group_id", UserRepo.getInstance().getCountyGroupId()); //大区ID
        requestParams.setParam("rlab_county_id", UserRepo.getInstance().getCountyId()); //国家ID
        requestParams.setParam("brand", Build.BRAND); //手机品牌
        requestParams.setParam("model", Build.MODEL); //手机型号
        // The channel is turned into a string with String.valueOf; the two county ids go in as
        // UserRepo returns them.
        requestParams.setParam("channel", String.valueOf(UserRepo.getInstance().getChannel())); //渠道号
    }

    @Override
    public void handleRequestParams(RequestParams requestParams) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, requestParams);

            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {this, requestParams, joinPoint};
            aspect.aroundMethod((new RiderApplicationLifeCycle$3$AjcClosure1(args)).linkClosureAndJoinPoint(0x11010));
        } catch(Throwable throwable) {
            // Any throwable leaves here unchanged, even a checked one.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables escape with no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set in the static initializer, before the first request can build a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", com.didi.rider.app.application.RiderApplicationLifeCycle$3.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "handleRequestParams", "com.didi.rider.app.application.RiderApplicationLifeCycle$3", "com.didichuxing.apollo.sdk.net.RequestParams", "requestParams", "", "void"), 284);
    }
}
