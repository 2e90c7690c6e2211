package com.lanvolin.s6_edge_people;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Download callback that reports to the ResultPanel it was built with. All four RequestCallBack
 * overrides are native.
 */
class HttpDownloadCallback extends RequestCallBack {
	static {
		// Runs once when the class is first loaded, before any instance exists.
		fixHelper.fixfunc(new int[]{101, 102, 103, 104, 105});
	}

	HttpDownloadCallback(ResultPanel resultPanel) {
		manager = resultPanel;
	}
	
	ResultPanel manager;

	@Override
	native public void onStart();

	@Override
	native public void onLoading(long total, long current, boolean isUploading);

	@Override
	native public void onSuccess(ResponseInfo responseInfo);

	@Override
	native public void onFailure(HttpException error, String msg);
}
