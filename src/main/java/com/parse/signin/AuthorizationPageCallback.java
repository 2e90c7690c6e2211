package com.parse.signin;

/**
 * Callback of the authorization page.
 */
public interface AuthorizationPageCallback {

	/** The page failed to load. */
	void onPageError(int errorCode, String description, String failingUrl);

	/** A page other than the callback started loading. */
	void onPageStarted();

	/** The callback URL was reached. */
	void onCallback(String url);
}
