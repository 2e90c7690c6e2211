package com.parse.h;

/**
 * Base consumer: signs with HMAC-SHA1 and puts the oauth_ parameters in the Authorization header.
 */
public abstract class a_2 implements d_2 {

	private String a;

	private String b;

	public a_2(String consumerKey, String consumerSecret) {
		this.a = consumerKey;
		this.b = consumerSecret;
	}

	/**
	 * Wraps a request object of the HTTP library in use.
	 */
	protected abstract com.parse.h.c.b_2 b(Object request);

	@Override
	public void a(com.parse.h.c.b_2 request, com.parse.h.c.a_2 params) {
		params.put("oauth_consumer_key", a);
		params.put("oauth_nonce", Long.toString(System.nanoTime()));
		params.put("oauth_signature_method", "HMAC-SHA1");
		params.put("oauth_timestamp", Long.toString(System.currentTimeMillis() / 1000));
		params.put("oauth_version", "1.0");
		com.parse.h.d.b_2 signer = new com.parse.h.d.b_2();
		signer.b(b);
		params.put("oauth_signature", signer.a(request, params));
		// d.b() starts with "Authorization: ", which is the header name, not its value.
		request.a("Authorization", new com.parse.h.d.d(request, params).b().substring(15));
	}
}
