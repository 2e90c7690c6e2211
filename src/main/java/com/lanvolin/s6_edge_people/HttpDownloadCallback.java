/*
 * Shows download progress as text in the owning ResultPanel's statusView: a downloading message on
 * start, a percentage while loading, then the result's text length on success or the error message
 * on failure.
 */
package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.smart.edge_launcher_s7.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Download callback that reports to the ResultPanel it was built with. All four RequestCallBack
 * overrides have Java bodies.
 */
class HttpDownloadCallback extends RequestCallBack {
	static {
		fixHelper.fixfunc(new int[]{101, 102, 103, 104, 105});
	}

	HttpDownloadCallback(ResultPanel resultPanel) {
		owner = resultPanel;
	}
	
	ResultPanel owner;

	@Override
	public void onStart() {
		owner.statusView.setText(R.string.result_downloading);
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
		// Integer percent: 250 of 1000 gives 25, and 999 of 1000 gives 99 because division
		// truncates; a total of 0 or less shows 0 instead of dividing by zero.
		owner.statusView.setText(owner.context.getString(R.string.result_progress, total > 0 ? current * 100 / total : 0));
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		// String.valueOf turns a null result into "null", so the reported length is then 4.
		owner.statusView.setText(owner.context.getString(R.string.result_done, String.valueOf(responseInfo.result).length()));
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		owner.statusView.setText(owner.context.getString(R.string.result_failed, msg));
	}
}
