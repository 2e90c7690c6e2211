package com.parse.h.c;

import java.io.InputStream;

/**
 * An HTTP request as the signing code sees it.
 */
public interface b_2 {

	/** The request URL. */
	String a();

	/** The first header of that name, or null. */
	String a(String name);

	/** Sets a header. */
	void a(String name, String value);

	/** The HTTP method. */
	String b();

	/** The body's content type, or null. */
	String c();

	/** The body, or null. */
	InputStream d();

	/** The wrapped request object. */
	Object e();
}
