/*
 * Sends analytics events through OmegaSDK in two ways. The track methods build an Event by name
 * and add its attributes. They pass it first to OmegaTracker.report and then to
 * OmegaSDK.trackEvent, and they log any exception instead of throwing it. The @TraceEvent methods
 * instead build a JoinPoint from a static part prepared in the static initializer. They pack their
 * arguments and that JoinPoint into an AjcClosure and pass it to
 * OmegaTraceAspect.aroundTraceEvent; running the closure calls the matching empty record method
 * here.
 */
package com.didi.rider.util;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.statistics.OmegaTracker;
import com.didi.sdk.logging.Logger;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaTraceAspect;
import com.didichuxing.omega.sdk.analysis.ErrorTracker;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TraceUtil {

	/**
	 * Static join point descriptions, one for each traced method. initJoinPoints fills them once,
	 * and the trace methods read them when they build a JoinPoint.
	 */
	private static JoinPoint.StaticPart subProcessPart;
	private static JoinPoint.StaticPart clipboardPart;
	private static JoinPoint.StaticPart volumeControlPart;
	private static JoinPoint.StaticPart permissionListShowPart;
	private static JoinPoint.StaticPart permissionClosePart;
	private static JoinPoint.StaticPart loginSuccessPart;
	private static JoinPoint.StaticPart registerLocationPart;
	private static JoinPoint.StaticPart loginSuccessLocationCallbackPart;
	private static JoinPoint.StaticPart multicardPopupPart;

	private static final String TAG = TraceUtil.class.getSimpleName();

	private static Logger LOGGER = LoggerFactory.getLogger("TraceUtil");

	static {
		// This runs at class initialization, so every trace method below sees non-null static
		// parts.
		initJoinPoints();
	}

	// Static join point descriptions of the @TraceEvent methods, used by the trace aspect
	private static void initJoinPoints() {
		// Each signature gives the method name, its declaring class, the colon-separated parameter
		// types and names, and a void return type. These match the trace method being described:
		// volumeControlPart, for example, lists boolean:java.lang.String for isControl:riderId.
		Factory factory = new Factory("TraceUtil.java", TraceUtil.class);
		subProcessPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "traceSubProcess", "com.didi.rider.util.TraceUtil", "boolean:boolean",
						"isSubProcess:isMainProcess", "", "void"), 391);
		clipboardPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "traceClipboard", "com.didi.rider.util.TraceUtil", "java.lang.String",
						"error", "", "void"), 399);
		volumeControlPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "traceVolumeControl", "com.didi.rider.util.TraceUtil",
						"boolean:java.lang.String", "isControl:riderId", "", "void"), 407);
		permissionListShowPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "tracePermissionListShow", "com.didi.rider.util.TraceUtil",
						"java.lang.String:java.lang.String", "riderId:permissionInfo", "", "void"), 415);
		permissionClosePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "tracePermissionClose", "com.didi.rider.util.TraceUtil", "boolean:boolean",
						"phoneStateClose:fileClose", "", "void"), 423);
		loginSuccessPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "traceLoginSuccess", "com.didi.rider.util.TraceUtil", "", "", "", "void"),
				431);
		registerLocationPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "traceRegisterLocationAfterLoginSuccess", "com.didi.rider.util.TraceUtil",
						"", "", "", "void"), 439);
		loginSuccessLocationCallbackPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "traceLoginSuccessLocationCallback", "com.didi.rider.util.TraceUtil", "", "",
						"", "void"), 447);
		multicardPopupPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "traceMulticardPopupSw", "com.didi.rider.util.TraceUtil", "int", "popupType",
						"", "void"), 456);
	}

	/**
	 * Protected so only subclasses extend it; every member is static.
	 */
	protected TraceUtil() {}

	/**
	 * 工作提示展示打点
	 */
	public static void trackAppStatus(int type) {
		try {
			// The type value goes into the sailing_d_x_work_tips_sw event. The event is reported
			// to OmegaTracker before trackEvent, and any failure is only logged.
			Event event = OmegaSDK.newEvent("sailing_d_x_work_tips_sw");
			event.putAttr("type", type);
			OmegaTracker.report(event);
			OmegaSDK.trackEvent(event);
		} catch (Exception e) {
			logError("trackAppStatus", e);
		}
	}

	/**
	 * 告警打点统一参数
	 *
	 * @param message 错误信息
	 * @param t       异常
	 */
	public static void trackError(String message, Throwable t) {
		try {
			// A failure inside the error tracker is logged and swallowed, so reporting an error
			// never throws into the caller.
			ErrorTracker.trackError(message, t);
		} catch (Exception e) {
			logError("trackError", e);
		}
	}

	/**
	 * onResume  interface.
	 */
	public static void trackPageOnResume(Object object) {
		try {
			// Called when a page resumes; exceptions from the SDK are only logged.
			OmegaSDK.firePageResumed(object);
		} catch (Exception e) {
			logError("trackPageOnResume", e);
		}
	}

	/**
	 * onPause  interface.
	 */
	public static void trackPageOnPause(Object object) {
		try {
			// Counterpart of trackPageOnResume, guarded the same way.
			OmegaSDK.firePagePaused(object);
		} catch (Exception e) {
			logError("trackPageOnPause", e);
		}
	}

	/**
	 * 检测 Google Play 服务
	 */
	public static void trackGooglePlayServicesState(int state, String version,
													String errorMessage, String errorDialogButtonMessage,
													String page) {
		try {
			Event event = OmegaSDK.newEvent("sailing_d_x_google_play_services_state");
			event.putAttr("state", state);
			event.putAttr("versionName", version);
			event.putAttr("errorMessage", errorMessage);
			event.putAttr("errorDialogButtonMessage", errorDialogButtonMessage);
			// The page argument is sent under the key source and version under versionName, so the
			// attribute keys differ from the parameter names.
			event.putAttr("source", page);
			OmegaTracker.report(event);
			OmegaSDK.trackEvent(event);
		} catch (Exception e) {
			logError("trackGooglePlayServicesState", e);
		}
	}

	/**
	 * 司机端对 push 进行打点
	 */
	public static void trackPushNotificationClicked(String driverId, String pushType) {
		try {
			Event event = OmegaSDK.newEvent("sailing_d_x_push_open_ck");
			// driverId is sent under the key rider_id.
			event.putAttr("rider_id", driverId);
			event.putAttr("push_type", pushType);
			OmegaTracker.report(event);
			OmegaSDK.trackEvent(event);
		} catch (Exception e) {
			logError("trackPushNotificationClicked", e);
		}
	}

	/**
	 * @说明 多卡按钮轨迹
	 * @param popupType 1为长按货架多卡按钮关闭多卡弹窗切换其他货架
	 *                  2为点击货架切换多卡单时关闭多卡弹窗
	 *                  3为多卡全量的时候点击关闭多卡弹窗
	 */
	@TraceEvent("sailing_d_x_multicard_popup_sw")
	public static void traceMulticardPopupSw(@Attribute("popupType") int popupType) {
		try {
			// The JoinPoint has no this or target because the method is static; its only argument
			// is the boxed popupType.
			JoinPoint joinPoint = Factory.makeJP(multicardPopupPart, null, null, Conversions.intObject(popupType));
			OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
			// The order must match TraceUtil$AjcClosure17.run: popupType at index 0 and the
			// JoinPoint last.
			Object[] args = {Conversions.intObject(popupType), joinPoint};
			aspect.aroundTraceEvent(new TraceUtil$AjcClosure17(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			// Whatever the aspect throws, checked or not, is rethrown unchanged through
			// sneakyThrow, with no throws clause needed.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @说明 复制物理地址到剪切板失败
	 *
	 * @param error 复制失败原因
	 */
	@TraceEvent("tech_sailing_d_x_copy_to_clipboard_error")
	public static void traceClipboard(@Attribute("error") String error) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clipboardPart, null, null, error);
			OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
			Object[] args = {error, joinPoint};
			// TraceUtil$AjcClosure3 reads the error from index 0 and the JoinPoint from index 1.
			aspect.aroundTraceEvent(new TraceUtil$AjcClosure3(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * @说明 音量控制
	 *
	 * @param isControl 是否接受指令
	 * @param riderId  骑手id
	 */
	@TraceEvent("tech_sailing_d_x_volume_control")
	public static void traceVolumeControl(@Attribute("is_control") boolean isControl,
										  @Attribute("rider_id") String riderId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(volumeControlPart, null, null, Conversions.booleanObject(isControl),
					riderId);
			OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
			// The boolean comes first, then the rider id, then the JoinPoint, the order in which
			// TraceUtil$AjcClosure5.run unpacks them.
			Object[] args = {Conversions.booleanObject(isControl), riderId, joinPoint};
			aspect.aroundTraceEvent(new TraceUtil$AjcClosure5(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @说明 账户安全-权限列表
	 *
	 * @param riderId 骑手id
	 * @param permissionInfo 权限信息
	 */
	@TraceEvent("sailing_d_x_accountsafe_permissionlist_sw")
	public static void tracePermissionListShow(@Attribute("rider_id") String riderId,
											   @Attribute("permission_info") String permissionInfo) {
		try {
			JoinPoint joinPoint = Factory.makeJP(permissionListShowPart, null, null, riderId, permissionInfo);
			OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
			Object[] args = {riderId, permissionInfo, joinPoint};
			// Indices 0 and 1 hold riderId and permissionInfo for TraceUtil$AjcClosure7, and index
			// 2 holds the JoinPoint.
			aspect.aroundTraceEvent(new TraceUtil$AjcClosure7(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * @说明 本机权限关闭
	 *
	 * @param phoneStateClose 电话权限关闭（为true关闭，false打开）
	 * @param fileClose 文件读写权限关闭（为true关闭，false打开）
	 */
	@TraceEvent("tech_sailing_d_x_close_permission_in_main_activity")
	public static void tracePermissionClose(@Attribute("phone_state_permission_close") boolean phoneStateClose,
											@Attribute("file_permission_close") boolean fileClose) {
		try {
			JoinPoint joinPoint = Factory.makeJP(permissionClosePart, null, null,
					Conversions.booleanObject(phoneStateClose), Conversions.booleanObject(fileClose));
			OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
			Object[] args = {Conversions.booleanObject(phoneStateClose), Conversions.booleanObject(fileClose),
					joinPoint};
			// TraceUtil$AjcClosure9 unboxes indices 0 and 1 back to booleans, so both must stay
			// boxed Booleans.
			aspect.aroundTraceEvent(new TraceUtil$AjcClosure9(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * No attributes: the JoinPoint is built with no arguments and is the only closure state, which
	 * TraceUtil$AjcClosure11 reads.
	 */
	@TraceEvent("tech_sailing_d_x_login_success")
	public static void traceLoginSuccess() {
		try {
			JoinPoint joinPoint = Factory.makeJP(loginSuccessPart, null, null);
			OmegaTraceAspect aspect = OmegaTraceAspect.aspectOf();
			Object[] args = {joinPoint};
			aspect.aroundTraceEvent(new TraceUtil$AjcClosure11(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static void logError(String message, Exception e) {
		// The label gets " error" appended, so logError("trackAppStatus", e) logs "trackAppStatus
		// error" with the exception.
		LOGGER.error(message + " error", e);
	}

	// Bodies of the traced methods, run by the AjcClosure classes
	static final void recordVolumeControl(boolean isControl, String riderId, JoinPoint joinPoint) {}

	/**
	 * These are package-private and empty, so running a closure only reaches an empty body. The
	 * JoinPoint argument is not read here.
	 */
	static final void recordFileClose(boolean isSubProcess, boolean isMainProcess, JoinPoint joinPoint) {}

	static final void recordPermissionListShow(String riderId, String permissionInfo, JoinPoint joinPoint) {}

	static final void recordPermissionClose(boolean phoneStateClose, boolean fileClose, JoinPoint joinPoint) {}

	static final void recordMulticardPopup(int popupType, JoinPoint joinPoint) {}

	static final void recordClipboardError(String error, JoinPoint joinPoint) {}

	static final void recordLoginSuccess(JoinPoint joinPoint) {}

	static final void recordRegisterLocation(JoinPoint joinPoint) {}

	static final void recordLoginSuccessLocationCallback(JoinPoint joinPoint) {}

	/**
	 * The cast to T is unchecked and erased, so the original throwable is thrown as it is, even a
	 * checked one. The method never returns; its RuntimeException return type only lets callers
	 * write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
