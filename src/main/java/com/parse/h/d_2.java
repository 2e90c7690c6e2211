package com.parse.h;

/**
 * OAuth consumer: signs token requests with its key and secret.
 */
public interface d_2 {

	/**
	 * Adds the oauth_ parameters and the signature to params and sets the request's
	 * Authorization header from them.
	 */
	void a(com.parse.h.c.b_2 request, com.parse.h.c.a_2 params);
}
