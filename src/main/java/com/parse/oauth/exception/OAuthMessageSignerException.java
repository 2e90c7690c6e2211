package com.parse.oauth.exception;

/**
 * An internal wrapper for checked exceptions.
 * 
 */
public class OAuthMessageSignerException extends OAuthException {

	/**
	 * Wraps a checked exception; the code shown throws it inside a RuntimeException.
	 */
	public OAuthMessageSignerException(Exception e) {
		super(e);
	}
}
