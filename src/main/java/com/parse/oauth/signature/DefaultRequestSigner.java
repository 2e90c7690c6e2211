/*
 * Picks a signer by signature-method name: only "HMAC-SHA1" is handled, by passing the request and
 * parameters to a new HmacSha1MessageSigner, and any other name is rejected.
 */
package com.parse.oauth.signature;

import com.parse.oauth.http.HttpParameters;
import com.parse.oauth.http.HttpRequest;

/**
 * Default implementation of the {@link RequestSigner} interface, supporting the
 * HMAC-SHA1 algorithm.
 * 
 */
public class DefaultRequestSigner implements RequestSigner {
	
	@Override
	public String sign(String signatureMethod, HttpRequest request, HttpParameters parameterMap) {
		// The equals call on the literal is case-sensitive and null-safe, so null or "hmac-sha1"
		// reach the exception.
		if ("HMAC-SHA1".equals(signatureMethod)) {
			return new HmacSha1MessageSigner().sign(request, parameterMap);
		}
		throw new IllegalArgumentException("Invalid signature method type: " + signatureMethod);
	}
}
