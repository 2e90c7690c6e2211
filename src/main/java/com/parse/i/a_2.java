package com.parse.i;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.parse.h.d_2;
import com.parse.h.e;

public class a_2 {

	private String b;// 公钥
	private String c;// 密钥
	private String d;// 回调地址

	/**
	 * e, f and g receive the token, token secret and verifier once d has finished.
	 */
	private String e;
	private String f;
	private String g;

	/**
	 * One static provider with the three OAuth endpoints is shared by all instances.
	 */
	private static e a = new com.parse.h.a.b_2(
			"https://api.twitter.com/oauth/request_token", "https://api.twitter.com/oauth/access_token",
			"https://api.twitter.com/oauth/authorize");

	static e access$3600() {
		return a;
	}

	public a_2(
			String consumerKey,
			String consumerSecret){
		super();
		this.b = consumerKey;
		this.c = consumerSecret;
	}

	public String a() {
		return b;
	}

	public void a(String consumerKey) {
		this.b = consumerKey;
	}

	public String b() {
		return c;
	}

	public void b(String consumerSecret) {
		this.c = consumerSecret;
	}

	public String c() {
		return d;
	}

	public void c(String callbackUrl) {
		this.d = callbackUrl;
	}

	public String d() {
		return e;
	}

	public void d(String token) {
		this.e = token;
	}

	public String e() {
		return f;
	}

	public void e(String tokenSecret) {
		this.f = tokenSecret;
	}

	public String f() {
		return g;
	}

	public void f(String verifier) {
		this.g = verifier;
	}

	/**
	 * 一步步开始验证
	 * @param context
	 * @param listener
	 */
	public void a(Context context, com.parse.e.a_2 listener) {
		ProgressDialog dialog = new ProgressDialog(context);
		// ARGB color: black with alpha 0x15, about 8% opaque.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x15000000));// 加点有色后景
		dialog.setIndeterminate(false);
		dialog.setIndeterminateDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Called before the dialog is shown, because window features cannot be requested after its
		// content exists.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d_2 consumer = new com.parse.h.a.a_2(b, c);
		b_2 task = new b_2(this, dialog, listener, context, consumer);
		task.execute();
	}

}
