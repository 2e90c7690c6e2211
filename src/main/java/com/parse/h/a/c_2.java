package com.parse.h.a;

import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Adapter class that allows to convert an HttpUriRequest into a {@link com.parse.h.c.b_2}.
 * 
 */
public class c_2 implements com.parse.h.c.b_2 {
	
	private HttpUriRequest a;
	
	/**
	 * Cached entity, filled only by c() and only when the wrapped request can carry one.
	 */
	private HttpEntity b;
	
	public c_2(HttpUriRequest request) {
		this.a = request;
	}

	@Override
	public String a() {
		return a.getURI().toString();
	}

	@Override
	public String a(String name) {
		// Only the first header with this name is read; null when there is none.
		Header header = a.getFirstHeader(name);
		return (header != null) ? header.getValue() : null;
	}

	@Override
	public void a(String name, String value) {
		// setHeader replaces any header of the same name, so repeated calls do not add duplicates.
		a.setHeader(name, value);
	}

	@Override
	public String b() {
		return a.getMethod();
	}

	/**
	 * Null when the request has no entity or the entity has no content type.
	 */
	@Override
	public String c() {
		if (b == null && a instanceof HttpEntityEnclosingRequest) {
			b = ((HttpEntityEnclosingRequest) a).getEntity();
		}
		return (b != null && b.getContentType() != null) 
			? b.getContentType().getValue() : null;
	}

	/**
	 * Stays null until c() has cached the entity. Checked failures are wrapped in d; runtime ones
	 * pass through as they are.
	 */
	@Override
	public InputStream d() {
		try {
			return (b != null) ? b.getContent() : null;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(new com.parse.h.b.d(e));
		}
	}

	@Override
	public Object e() {
		return a;
	}

}
