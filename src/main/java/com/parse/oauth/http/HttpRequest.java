package com.parse.oauth.http;

import java.io.InputStream;

/**
 * An HTTP request as the signing code sees it.
 */
public interface HttpRequest {

	/** The request URL. */
	String getRequestUrl();

	/** The first header of that name, or null. */
	String getHeader(String name);

	/** Sets a header. */
	void setHeader(String name, String value);

	/** The HTTP method. */
	String getMethod();

	/** The body's content type, or null. */
	String getContentType();

	/** The body, or null. */
	InputStream getMessagePayload();

	/** The wrapped request object. */
	Object unwrap();
}
