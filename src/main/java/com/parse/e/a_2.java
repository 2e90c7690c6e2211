package com.parse.e;

/**
 * Told when the sign-in flow fails.
 */
public interface a_2 {

	void onError(int errorCode, String description, String failingUrl);
}
