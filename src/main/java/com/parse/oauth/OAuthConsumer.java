package com.parse.oauth;

import com.parse.oauth.http.HttpParameters;
import com.parse.oauth.http.HttpRequest;

/**
 * OAuth consumer: signs requests with its key and secret, and its token and token secret once set.
 */
public interface OAuthConsumer {

	/**
	 * Adds the request URL's query parameters and the oauth_ parameters (those not given) and the
	 * signature to params, and sets the request's Authorization header from them.
	 */
	void sign(HttpRequest request, HttpParameters params);

	/** Sets the token and token secret that sign the following requests. */
	void setTokenWithSecret(String token, String tokenSecret);

	/** Signs a request of the HTTP library in use in its Authorization header; returns it wrapped. */
	HttpRequest sign(Object request);

	/** Signs a GET URL; returns it with the oauth_ parameters and the signature in its query. */
	String signUrl(String url);
}
