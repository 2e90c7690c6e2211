package com.parse.i;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.parse.h.d_2;

/**
 * 获取 access token 的异步任务
 */
class d extends AsyncTask {
	c_2 a;

	private Throwable b;

	private d_2 c;

	private String d;

	private ProgressDialog e;

	private com.parse.e.a_2 f;

	d(c_2 callback, d_2 consumer, String url, ProgressDialog dialog, com.parse.e.a_2 listener) {
		this.a = callback;
		this.c = consumer;
		this.d = url;
		this.e = dialog;
		this.f = listener;
	}

	/**
	 * 执行开始。打开一个进度条
	 */
	@Override
	protected void onPreExecute() {
		e.setMessage("加载中...");
		e.show();
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			com.parse.h.c.a_2 tokenParameters = a();
			return tokenParameters;
		} catch (Exception oe) {
			b = oe;
		}
		return null;
	}

	/**
	 * 运行在非UI线程
	 */
	protected com.parse.h.c.a_2 a(Void... params) {
		// The token is everything after the first "oauth_token=" in the callback URL;
		// "cb?oauth_token=abc" gives "abc". A URL without it makes substring throw, and that ends
		// in the error branch.
		com.parse.h.c.a_2 parameters = a_2.access$3600().retrieveAccessToken(c,
				d.substring(d.indexOf("oauth_token=")).replace("oauth_token=", ""));// 获取toke
		return parameters;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result instanceof com.parse.h.c.a_2) {
			// Token fields are written only on success.
			a((com.parse.h.c.a_2) result);
		} else if (result instanceof Throwable || b != null) {
			if (e.isShowing()) {
				e.dismiss();
			}
			f.onError(-1, "无法获取Token，请稍后再试。", "Twitter 返回");
		}
	}

	/**
	 * 保存获取到的 token
	 */
	protected void a(com.parse.h.c.a_2 tokenParameters) {
		// Reaches the authenticator through callback, then task, then a_2.
		a_2 authenticator = a.a.a;
		// c() encodes the key before lookup. A missing parameter stores null.
		authenticator.d(tokenParameters.c("oauth_token"));
		authenticator.e(tokenParameters.c("oauth_token_secret"));
		authenticator.f(tokenParameters.c("oauth_verifier"));
		if (e.isShowing()) {
			e.dismiss();
		}
	}
}
