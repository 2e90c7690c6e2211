package com.parse.signin;

/**
 * Told when the sign-in flow fails.
 */
public interface SignInListener {

	void onError(int errorCode, String description, String failingUrl);
}
