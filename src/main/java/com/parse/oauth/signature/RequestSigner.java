package com.parse.oauth.signature;

/**
 * Signs a request with the named signature method.
 */
public interface RequestSigner {

	String sign(String signatureMethod, com.parse.oauth.http.HttpRequest request, com.parse.oauth.http.HttpParameters parameterMap);
}
