package com.parse.h;

/**
 * OAuth consumer: signs requests with its key and secret, and its token and token secret once set.
 */
public interface d_2 {

	/**
	 * Adds the request URL's query parameters and the oauth_ parameters (those not given) and the
	 * signature to params, and sets the request's Authorization header from them.
	 */
	void a(com.parse.h.c.b_2 request, com.parse.h.c.a_2 params);

	/** Sets the token and token secret that sign the following requests. */
	void a(String token, String tokenSecret);

	/** Signs a request of the HTTP library in use in its Authorization header; returns it wrapped. */
	com.parse.h.c.b_2 c(Object request);

	/** Signs a GET URL; returns it with the oauth_ parameters and the signature in its query. */
	String a(String url);
}
