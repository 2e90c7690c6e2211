package com.parse.oauth.http;

import java.io.InputStream;

/**
 * An HTTP response as the provider sees it.
 */
public interface HttpResponse {

	/** The body stream, or null. */
	InputStream getContent();

	/** The status code. */
	int getStatusCode();

	/** The body as text. */
	String getBody();

	/** The wrapped response object. */
	Object unwrap();
}
