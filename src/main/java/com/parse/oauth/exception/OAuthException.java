/*
 * Checked base of the OAuth exceptions; its constructors take a message, a cause, or both, and
 * pass them on to Exception.
 */
package com.parse.oauth.exception;

public abstract class OAuthException extends Exception {

	public OAuthException(String msg) {
		super(msg);
	}
	
	public OAuthException(Throwable cause) {
        super(cause);
	}
	
	public OAuthException(String msg, Throwable cause) {
		super(msg,cause);
	}
}
