/*
 * Groups numeric server error codes into nested constant holders with private constructors;
 * RpcErrorRepo classifies errors by checking whether a code is in these lists.
 */
package com.didi.rider.net;

import java.util.Arrays;
import java.util.List;

public interface RpcError {

	final class AuthorizationError {
		public static final int API_UNREGISTER = 300;

		/**
		 * 300 also equals API_UNREGISTER, so a single 300 response is both token-invalid and
		 * API-unregistered.
		 */
		static final List<Integer> TOKEN_INVALID = Arrays.asList(new Integer[]{
				300,
				301,
				302
		});

		private AuthorizationError() {
		}
	}

	final class UserRpcError {
		static final int USER_STATUS_GREEN_HAND_GUIDE = 334;
		/**
		 * Includes 300 and the green-hand code 334, so those codes also count as blocked.
		 * Arrays.asList gives a fixed-size list.
		 */
		static final List<Integer> USER_STATUS_ERROR_BLOCK = Arrays.asList(new Integer[]{
				310, 311, 312, 313, 314, 315, 318, 319, 320, 321, 322, 323, 324, 316, 328, 329, 330, 331, 332, 333,
                334, 300});

		private UserRpcError() {
		}
	}


	final class BusinessRpcError {


		/**
		 * COMMON_ERROR_SHOW_DIALOG is a compile-time constant, so using it before its declaration
		 * is legal and adds 3000. Codes 1025, 2052 and 2062 are declared below but are not in this
		 * list.
		 */
		static final List<Integer> BUSINESS_ERROR_SPECIAL_HANDLED = Arrays.asList(new Integer[]{
				1012, 1014, 2063, 1044, 1045, 1048, BusinessRpcError.COMMON_ERROR_SHOW_DIALOG
		});

		/**
		 * 无柜机
		 */
		static final int BUSINESS_ERROR_NO_CABINET_SETTING = 1012;

		/**
		 * 车辆保险待确认
		 */
		static final int BUSINESS_ERROR_CONFIRM_INSURANCE = 1014;

		/**
		 * 无车辆操作
		 */
		static final int BUSINESS_ERROR_NO_VEHICLE_SETTING = 1044;

		/**
		 * 上线培训
		 */
		static final int BUSINESS_ERROR_ONLINE_TRAINING = 1045;

		static final int BUSINESS_ERROR_CONFIRM_TAX_AGREEMENT = 1048;

		public static final int BUSINESS_ERROR_NEED_FACE_RECOGNITION = 2052;

		/**
		 * 上线协议
		 */
		static final int BUSINESS_ERROR_CONFIRM_SECURITY_AGREEMENT = 1025;

		/**
		 * 上线人脸识别跟安检
		 */
		static final int BUSINESS_ERROR_NEED_FACE_AND_EQUIPMENT_INSPECTION = 2062;
		/**
		 * 上线状态失败
		 */
		static final int BUSINESS_ERROR_SET_ONLINE_STATUS_FAILED = 2063;

		static final int COMMON_ERROR_SHOW_DIALOG = 3000;

		private BusinessRpcError() {
		}
	}


	final class DataParseError {
		public static final int JSON_SOURCE_ERROR = -200;
		static final int FIELD_NOT_FOUND = -100;

		private DataParseError() {
		}
	}
}
