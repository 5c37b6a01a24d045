/*
 * Process-wide holder of the latest server RPC error and a stream of new ones. setError records
 * and broadcasts a model, and subscribeErrors lets callers react on the main thread to errors that
 * pass a filter. The is... predicates classify a model against the code lists in RpcError.
 */
package com.didi.rider.net;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;

public final class RpcErrorRepo {
	private static final RpcErrorRepo INSTANCE = new RpcErrorRepo();

	private Logger logger = LoggerFactory.getLogger("RpcErrorRepo");
	/**
	 * A PublishSubject keeps no history, so a subscriber only sees errors set after it subscribes;
	 * getError gives the latest one.
	 */
	private PublishSubject<RpcErrorModel> errorSubject;
	private RpcErrorModel lastError;

	private RpcErrorRepo() {
		// Starts as code 0 with empty texts, so getError never returns null.
		this.lastError = new RpcErrorModel(0, "", "");
		this.errorSubject = PublishSubject.create();
	}

	public static RpcErrorRepo getInstance() {
		return INSTANCE;
	}

	public void setError(@NonNull final RpcErrorModel error) {
		// During onNext the predicate filter runs on the caller's thread, and the consumers run
		// later on the main thread.
		logger.debug(this + " setRpcError: " + error);
		this.errorSubject.onNext(error);
		this.lastError = error;
	}

	@NonNull
	public RpcErrorModel getError() {
		return this.lastError;
	}

	@CheckResult(suggest = "dispose()")
	public Disposable subscribeErrors(final Predicate<RpcErrorModel> predicate, final Consumer<RpcErrorModel> onNext,
							 final Consumer<Throwable> onError) {
		// The caller must dispose the returned Disposable, otherwise the subscription stays
		// attached to the singleton subject.
		return this.errorSubject.filter(predicate)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	public boolean isTokenInvalid(@NonNull final RpcErrorModel model) {
		// The int is boxed for contains, which compares with Integer.equals, so codes match by
		// value.
		return RpcError.AuthorizationError.TOKEN_INVALID.contains(model.mErrorNo);
	}

	public boolean isApiUnregistered(@NonNull final RpcErrorModel model) {
		return RpcError.AuthorizationError.API_UNREGISTER == model.mErrorNo;
	}

	public boolean isUserBlocked(@NonNull final RpcErrorModel model) {
		return RpcError.UserRpcError.USER_STATUS_ERROR_BLOCK.contains(model.mErrorNo);
	}

	public boolean isSpecialBusinessError(@NonNull final RpcErrorModel model) {
		return RpcError.BusinessRpcError.BUSINESS_ERROR_SPECIAL_HANDLED.contains(model.mErrorNo);
	}

	/**
	 * Unlike the other checks, this one accepts null and then returns false.
	 */
	public boolean isGreenHandGuide(RpcErrorModel error) {
		return error != null && RpcError.UserRpcError.USER_STATUS_GREEN_HAND_GUIDE == error.mErrorNo;
	}

	public static class RpcErrorModel {

		public int      mErrorNo;
		public String   mErrorMsg;
		public String   mH5Url;
		public String mUrl;

		public RpcErrorModel(int errorNo, final String errorMsg, final String h5Url) {
			this.mErrorNo = errorNo;
			this.mErrorMsg = errorMsg;
			this.mH5Url = h5Url;
		}

		public RpcErrorModel(final int errorNo, final String errorMsg, final String h5Url, final String url) {
			this.mErrorNo = errorNo;
			this.mErrorMsg = errorMsg;
			this.mH5Url = h5Url;
			this.mUrl = url;
		}

		@Override
		public boolean equals(@Nullable final Object o) {
			if (this == o) {
				return true;
			}

			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			final RpcErrorModel model = (RpcErrorModel) o;

			// Equality uses only the code and the H5 URL, ignoring message and url, and hashCode
			// hashes the same two fields to stay consistent.
			return this.mErrorNo == model.mErrorNo && Objects.equals(this.mH5Url, model.mH5Url);
		}

		@Override
		public int hashCode() {
			return Objects.hash(this.mErrorNo, this.mH5Url);
		}

		@NonNull
		@Override
		public String toString() {
			return "{" + "errorNo: " + this.mErrorNo + " errorMsg: " + this.mErrorMsg + " h5Url: " + this.mH5Url
					+ " url: " + this.mUrl + "}";
		}
	}
}
