/*
 * Callbacks, each run on a worker thread and allowed to throw, for each module download's start
 * and end and for the whole batch's end.
 */
package com.didi.dynamic.manager;

import androidx.annotation.WorkerThread;

public interface DownloadListener {

	/**
	 * 整体下载结束回调
	 */
	@WorkerThread
	void onFinishAllDownload() throws Exception;

	/**
	 * 单个下载开始回调
	 */
	@WorkerThread
	void onDownloadStart(ModuleInfo info) throws Exception;

	/**
	 * 单个下载结束 回调
	 */
	@WorkerThread
	void onDownloadEnd(ModuleInfo info, int status) throws Exception;

}
