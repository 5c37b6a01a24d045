/*
 * Feeds home-page tracking calls into OmegaAspect's around advice instead of recording anything
 * itself. Each public track method builds a JoinPoint from a static part prepared once at class
 * load, packs its arguments and that join point into a numbered HomePageTraceUtil$AjcClosure, and
 * hands the linked closure to aroundTraceEvent. When the aspect proceeds, the closure calls the
 * matching adviseX method, whose body is empty. Argument order is shared by the signature strings,
 * the closureState array and the closure's slot reads, so all three must change together.
 */
package com.didi.rider.business.statistics;

import com.didi.rider.util.TraceUtil;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 首页相关埋点统计工具类
 */
public final class HomePageTraceUtil extends TraceUtil {
    /**
     * Join point descriptions, one per traced method, shared by all calls and written only by
     * initStaticParts.
     */
    private static JoinPoint.StaticPart showHomePagePart = null;
    private static JoinPoint.StaticPart showAchievementPart = null;
    private static JoinPoint.StaticPart showBannerPart = null;
    private static JoinPoint.StaticPart showRewardPart = null;
    private static JoinPoint.StaticPart clickTextBannerItemPart = null;
    private static JoinPoint.StaticPart clickRewardCardPart = null;
    private static JoinPoint.StaticPart clickMoreRewardCardPart = null;
    private static JoinPoint.StaticPart clickAchievementPart = null;
    private static JoinPoint.StaticPart clickBannerImagePart = null;
    private static JoinPoint.StaticPart clickUserVerifyItemPart = null;
    private static JoinPoint.StaticPart showOnlineErrorTrainingDialogPart = null;
    private static JoinPoint.StaticPart onlineErrorTrainingDialogButtonClickPart = null;
    private static JoinPoint.StaticPart slideOnlinePart = null;
    private static JoinPoint.StaticPart slideOfflinePart = null;
    private static JoinPoint.StaticPart clickCardListPart = null;
    private static JoinPoint.StaticPart showCardListPart = null;
    private static JoinPoint.StaticPart startPageSwPart = null;
    private static JoinPoint.StaticPart startPageCkPart = null;

    static {
        // Static initializers run in textual order, so the null field initializers above run first
        // and this call then fills them; moving this block above the fields would let the nulls
        // overwrite the parts.
        initStaticParts();
    }

    // Builds the static join point descriptions of the traced methods
    private static void initStaticParts() {
        // makeSJP pairs the method-execution kind with a signature whose colon-separated types and
        // names line up one to one, for example "int:int" with "isOnline:userStatus".
        Factory factory = new Factory("HomePageTraceUtil.java", HomePageTraceUtil.class);
        showHomePagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowHomePage", "com.didi.rider.business.statistics.HomePageTraceUtil",
                "int:int", "isOnline:userStatus", "", "void"), 25);
        showAchievementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowAchievement",
                "com.didi.rider.business.statistics.HomePageTraceUtil", "int:java.lang.String:java.lang.String:int",
                "todayCompleteNum:todayOnlineDuration:currency:todayIncome", "", "void"), 35);
        // Methods without parameters use empty type and name strings.
        showOnlineErrorTrainingDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowOnlineErrorTrainingDialog",
                "com.didi.rider.business.statistics.HomePageTraceUtil", "", "", "", "void"), 113);
        onlineErrorTrainingDialogButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackOnlineErrorTrainingDialogButtonClick",
                "com.didi.rider.business.statistics.HomePageTraceUtil", "", "", "", "void"), 120);
        slideOnlinePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackSlideOnline", "com.didi.rider.business.statistics.HomePageTraceUtil",
                "int:int", "locPermissionGranted:bgLocPermissionGranted", "", "void"), 137);
        slideOfflinePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackSlideOffline", "com.didi.rider.business.statistics.HomePageTraceUtil",
                "", "", "", "void"), 150);
        clickCardListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickCardList", "com.didi.rider.business.statistics.HomePageTraceUtil",
                "int", "type", "", "void"), 157);
        showCardListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowCardList", "com.didi.rider.business.statistics.HomePageTraceUtil",
                "int", "type", "", "void"), 164);
        startPageSwPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackStartPageSw", "com.didi.rider.business.statistics.HomePageTraceUtil",
                "java.lang.String", "id", "", "void"), 171);
        startPageCkPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackStartPageCk", "com.didi.rider.business.statistics.HomePageTraceUtil",
                "java.lang.String", "id", "", "void"), 178);
        showBannerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowBanner", "com.didi.rider.business.statistics.HomePageTraceUtil",
                "java.lang.String:int", "pic:size", "", "void"), 42);
        showRewardPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackShowReward", "com.didi.rider.business.statistics.HomePageTraceUtil",
                "java.lang.String:int:int:int", "activityId:status:activityStatus:activityType", "", "void"), 52);
        clickTextBannerItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "traceClickTextBannerItem",
                "com.didi.rider.business.statistics.HomePageTraceUtil", "int:java.lang.String", "isOnline:msgBox", "",
                "void"), 59);
        // One String and eight ints, in the same order as adviseClickRewardCard's parameters and
        // slots 0 to 8 of HomePageTraceUtil$AjcClosure11.
        clickRewardCardPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickRewardCard",
                "com.didi.rider.business.statistics.HomePageTraceUtil",
                "java.lang.String:int:int:int:int:int:int:int:int",
                "activityId:status:activityStatus:activityType:completeNum:leftMum:completeTime:leftTime:serviceStatus",
                "", "void"), 71);
        clickMoreRewardCardPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickMoreRewardCard",
                "com.didi.rider.business.statistics.HomePageTraceUtil", "int", "status", "", "void"), 79);
        clickAchievementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickAchievement",
                "com.didi.rider.business.statistics.HomePageTraceUtil", "int:int:java.lang.String:java.lang.String",
                "isOnline:completeCount:onlineDuration:income", "", "void"), 90);
        clickBannerImagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickBannerImage",
                "com.didi.rider.business.statistics.HomePageTraceUtil", "int:java.lang.String", "isOnline:url", "",
                "void"), 97);
        clickUserVerifyItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trackClickUserVerifyItem",
                "com.didi.rider.business.statistics.HomePageTraceUtil", "int", "type", "", "void"), 106);
    }

    /**
     * All members are static, so instantiation is blocked.
     */
    private HomePageTraceUtil() {}

    /**
     * 骑手主页面显示
     */
    @TraceEvent("sailing_d_x_home_sw")
    public static void trackShowHomePage(@Attribute("status") int isOnline,@Attribute("account_status")int userStatus) {
        // hand the call to the trace aspect, which records the event
        try {
            // The method is static, so this and target are null; the ints are boxed because the
            // join point holds its arguments as objects.
            JoinPoint joinPoint = Factory.makeJP(showHomePagePart, null, null, Conversions.intObject(isOnline), Conversions.intObject(userStatus));
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // Arguments come first in declaration order and the join point last, matching what
            // HomePageTraceUtil$AjcClosure1.run reads: slots 0 and 1 as ints, slot 2 as JoinPoint.
            Object[] closureState = {Conversions.intObject(isOnline), Conversions.intObject(userStatus), joinPoint};
            // linkClosureAndJoinPoint yields the join point the advice receives; proceeding
            // through it runs the closure and so the empty adviseShowHomePage.
            aspect.aroundTraceEvent(new HomePageTraceUtil$AjcClosure1(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Anything the advice throws, checked or not, leaves unchanged; the throw keyword is
            // there for the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 启动页展示
     */
    @TraceEvent("sailing_d_x_start_page_sw")
    public static void trackStartPageSw(@Attribute("activity_id") String id) {
        try {
            // The String needs no boxing and goes into the join point as is.
            JoinPoint joinPoint = Factory.makeJP(startPageSwPart, null, null, id);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            // Two slots, id at 0 and the join point at 1, as HomePageTraceUtil$AjcClosure33 reads
            // them.
            Object[] closureState = {id, joinPoint};
            aspect.aroundTraceEvent(new HomePageTraceUtil$AjcClosure33(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 启动页点击
     */
    @TraceEvent("sailing_d_x_start_page_ck")
    public static void trackStartPageCk(@Attribute("activity_id") String id) {
        try {
            // Same flow as trackStartPageSw, but with startPageCkPart.
            JoinPoint joinPoint = Factory.makeJP(startPageCkPart, null, null, id);
            OmegaAspect aspect = OmegaAspect.aspectOf();
            Object[] closureState = {id, joinPoint};
            // HomePageTraceUtil$AjcClosure35 reads id from slot 0 and the join point from slot 1.
            aspect.aroundTraceEvent(new HomePageTraceUtil$AjcClosure35(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Bodies of the traced methods, run by the closures; they are empty since the aspect records the event
    static final void adviseClickAchievement(int isOnline, int completeCount, String onlineDuration, String income, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure1.
     */
    static final void adviseShowHomePage(int isOnline, int userStatus, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure3 with its five slots in order.
     */
    static final void adviseShowAchievement(int todayCompleteNum, String todayOnlineDuration, String currency, int todayIncome, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure9.
     */
    static final void adviseClickTextBannerItem(int isOnline, String msgBox, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure13.
     */
    static final void adviseClickMoreRewardCard(int status, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure11 with slots 0 to 9 in order.
     */
    static final void adviseClickRewardCard(String activityId, int status, int activityStatus, int activityType, int completeNum, int leftMum, int completeTime, int leftTime, int serviceStatus, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure7.
     */
    static final void adviseShowReward(String activityId, int status, int activityStatus, int activityType, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure5.
     */
    static final void adviseShowBanner(String pic, int size, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure33.
     */
    static final void adviseStartPageSw(String id, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure21.
     */
    static final void adviseShowOnlineErrorTrainingDialog(JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure25.
     */
    static final void adviseSlideOnline(int locPermissionGranted, int bgLocPermissionGranted, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure17.
     */
    static final void adviseClickBannerImage(int isOnline, String url, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure19.
     */
    static final void adviseClickUserVerifyItem(int type, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure35.
     */
    static final void adviseStartPageCk(String id, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure23.
     */
    static final void adviseOnlineErrorTrainingDialogButtonClick(JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure29.
     */
    static final void adviseClickCardList(int type, JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure27.
     */
    static final void adviseSlideOffline(JoinPoint joinPoint) {}

    /**
     * Invoked by HomePageTraceUtil$AjcClosure31.
     */
    static final void adviseShowCardList(int type, JoinPoint joinPoint) {}

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original throwable is
        // thrown as is, whatever its type, without callers declaring it.
        throw (T) thrown;
    }
}
