package com.parse.h.a;

import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class d implements com.parse.h.c.c_2 {
	
	private HttpResponse a;
	
	public d(HttpResponse response) {
		this.a = response;
	}

	/**
	 * Null when the response has no entity; checked failures are wrapped in d.
	 */
	@Override
	public InputStream a() {
		try {
			return (a.getEntity() != null) ? a.getEntity().getContent() : null;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(new com.parse.h.b.d(e));
		}
	}

	@Override
	public int b() {
		return a.getStatusLine().getStatusCode();
	}

	/**
	 * Reads the whole body as text. A response without an entity yields "{}" rather than null.
	 */
	@Override
	public String c() {
		if (a.getEntity() != null) {
			try {
				return EntityUtils.toString(a.getEntity());
			} catch (Exception e) {
				throw new RuntimeException(new com.parse.h.b.d(e));
			}
		}
		return "{}";
	}

	@Override
	public Object d() {
		return a;
	}

}
