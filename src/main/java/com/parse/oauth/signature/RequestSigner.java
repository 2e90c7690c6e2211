package com.parse.oauth.signature;

import com.parse.oauth.http.HttpParameters;
import com.parse.oauth.http.HttpRequest;

/**
 * Signs a request with the named signature method.
 */
public interface RequestSigner {

	String sign(String signatureMethod, HttpRequest request, HttpParameters parameterMap);
}
