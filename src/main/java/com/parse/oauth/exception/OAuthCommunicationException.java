/*
 * HTTP communication failure: either wraps the underlying cause, or carries a status message
 * together with the body the server sent.
 */
package com.parse.oauth.exception;

/**
 * Exception thrown during HTTP communication.
 * 
 */
public class OAuthCommunicationException extends OAuthException {
	
	/**
	 * Stays null when the exception is built from a cause.
	 */
	private String responseBody;
	
	public OAuthCommunicationException(Exception e) {
		super(e);
	}
	
	public OAuthCommunicationException(String s, String responseBody) {
		super(s);
		this.responseBody = responseBody;
	}

}
