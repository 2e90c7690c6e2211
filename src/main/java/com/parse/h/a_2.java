package com.parse.h;

import org.apache.http.client.methods.HttpGet;

/**
 * Base consumer: signs with HMAC-SHA1 and puts the oauth_ parameters in the Authorization header.
 */
public abstract class a_2 implements d_2 {

	private String a;

	private String b;

	private String c;

	private String d;

	public a_2(String consumerKey, String consumerSecret) {
		this.a = consumerKey;
		this.b = consumerSecret;
	}

	/**
	 * Wraps a request object of the HTTP library in use.
	 */
	protected abstract com.parse.h.c.b_2 b(Object request);

	@Override
	public void a(String token, String tokenSecret) {
		c = token;
		d = tokenSecret;
	}

	@Override
	public com.parse.h.c.b_2 c(Object request) {
		com.parse.h.c.b_2 wrapped = b(request);
		a(wrapped, new com.parse.h.c.a_2());
		return wrapped;
	}

	@Override
	public String a(String url) {
		com.parse.h.c.b_2 request = b(new HttpGet(url));
		com.parse.h.c.a_2 params = new com.parse.h.c.a_2();
		a(request, params);
		return new com.parse.h.d.d(request, params).c();
	}

	@Override
	public void a(com.parse.h.c.b_2 request, com.parse.h.c.a_2 params) {
		String url = request.a();
		b_2.c(params, url.indexOf('?') < 0 ? "" : url.substring(url.indexOf('?') + 1));
		a(params, "oauth_consumer_key", a);
		a(params, "oauth_nonce", Long.toString(System.nanoTime()));
		a(params, "oauth_signature_method", "HMAC-SHA1");
		a(params, "oauth_timestamp", Long.toString(System.currentTimeMillis() / 1000));
		a(params, "oauth_version", "1.0");
		if (c != null) {
			a(params, "oauth_token", c);
		}
		com.parse.h.d.b_2 signer = new com.parse.h.d.b_2();
		signer.b(b);
		signer.c(d);
		params.put("oauth_signature", signer.a(request, params));
		// d.b() starts with "Authorization: ", which is the header name, not its value.
		request.a("Authorization", new com.parse.h.d.d(request, params).b().substring(15));
	}

	private static void a(com.parse.h.c.a_2 params, String key, String value) {
		if (!params.containsKey(key)) {
			params.put(key, value);
		}
	}
}
