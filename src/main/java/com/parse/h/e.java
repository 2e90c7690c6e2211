package com.parse.h;

/**
 * OAuth provider: fetches the request token and the access token for a consumer.
 */
public interface e {

	/**
	 * Returns the authorization page URL for the new request token.
	 */
	String retrieveRequestToken(d_2 consumer, String callbackUrl);

	/**
	 * token is the callback URL text after "oauth_token=" (it may carry "&oauth_verifier=...").
	 * Returns the parameters of the provider's answer.
	 */
	com.parse.h.c.a_2 retrieveAccessToken(d_2 consumer, String token);
}
