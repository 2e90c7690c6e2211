package com.parse.oauth;

import com.parse.oauth.http.HttpParameters;

/**
 * OAuth provider: fetches the request token and the access token for a consumer.
 */
public interface OAuthProvider {

	/**
	 * Returns the authorization page URL for the new request token.
	 */
	String retrieveRequestToken(OAuthConsumer consumer, String callbackUrl);

	/**
	 * token is the callback URL text after "oauth_token=" (it may carry "&oauth_verifier=...").
	 * Returns the parameters of the provider's answer.
	 */
	HttpParameters retrieveAccessToken(OAuthConsumer consumer, String token);
}
