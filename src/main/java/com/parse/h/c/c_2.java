package com.parse.h.c;

import java.io.InputStream;

/**
 * An HTTP response as the provider sees it.
 */
public interface c_2 {

	/** The body stream, or null. */
	InputStream a();

	/** The status code. */
	int b();

	/** The body as text. */
	String c();

	/** The wrapped response object. */
	Object d();
}
