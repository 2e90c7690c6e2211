package com.parse.oauth.exception;

/**
 * Exception thrown when there's an error getting the OAuth token(s).
 * 
 */
public class OAuthExpectationFailedException extends OAuthException {
	
	/**
	 * Built from a message only, so it never carries a cause.
	 */
	public OAuthExpectationFailedException(String s) {
		super(s);
	}
}
