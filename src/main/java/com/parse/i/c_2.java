package com.parse.i;

import android.app.ProgressDialog;

import com.parse.h.d_2;

/**
 * 授权页面的回调
 */
class c_2 implements com.parse.f.d {

	b_2 a;

	private com.parse.e.a_2 b;

	private d_2 c;

	private ProgressDialog d;

	/**
	 * Accessor that lets classes in this package reach the task.
	 */
	static b_2 access$3600(c_2 callback) {
		return callback.a;
	}

	c_2(b_2 task, com.parse.e.a_2 listener, d_2 consumer, ProgressDialog dialog) {
		this.a = task;
		this.b = listener;
		this.c = consumer;
		this.d = dialog;
	}

	@Override
	public void a(int errorCode, String description, String failingUrl) {
		b.onError(errorCode, description, failingUrl);
	}

	@Override
	public void a() {
		// Shows progress again for each page that is not the callback.
		d.show();
	}

	@Override
	public void a(String url) {
		// A new task is created for each callback, because an AsyncTask can run only once.
		new d(this, c, url, d, b).execute();
	}
}
