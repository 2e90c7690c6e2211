package com.parse.f;

/**
 * Callback of the authorization page.
 */
public interface d {

	/** The page failed to load. */
	void a(int errorCode, String description, String failingUrl);

	/** A page other than the callback started loading. */
	void a();

	/** The callback URL was reached. */
	void a(String url);
}
