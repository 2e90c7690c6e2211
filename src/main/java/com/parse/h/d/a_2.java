package com.parse.h.d;

/**
 * Default implementation of the {@link e} interface, supporting the
 * HMAC-SHA1 algorithm.
 * 
 */
public class a_2 implements e {
	
	/**
	 * Only "HMAC-SHA1" is accepted and any other name throws; each call builds a new signer.
	 */
	@Override
	public String a(String signatureMethod, com.parse.h.c.b_2 request, com.parse.h.c.a_2 parameterMap) {
		if ("HMAC-SHA1".equals(signatureMethod)) {
			return new b_2().a(request, parameterMap);
		}
		throw new IllegalArgumentException("Invalid signature method type: " + signatureMethod);
	}
}
