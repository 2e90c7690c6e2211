package com.parse.h.d;

import java.util.Iterator;

/**
 * Encapsulates a request and the parameters used to sign it.
 * 
 */
public class d {

	private com.parse.h.c.b_2 a;

	private com.parse.h.c.a_2 b;

	public d(com.parse.h.c.b_2 request, com.parse.h.c.a_2 parameters) {
		this.a = request;
		this.b = parameters;
	}

	public String a() {
		String url = a.a();
		int query = url.indexOf('?');
		String baseUrl = (query >= 0) ? url.substring(0, query) : url;
		// 除签名外的参数按键排序后拼接
		StringBuilder normalized = new StringBuilder();
		for (Iterator i = b.keySet().iterator(); i.hasNext();) {
			String key = (String) i.next();
			// The signature is skipped because it is computed from this string.
			if ("oauth_signature".equals(key))
				continue;

			for (Iterator j = b.a((Object) key).iterator(); j.hasNext();) {
				if (normalized.length() > 0) {
					normalized.append('&');
				}
				// Keys and values are appended exactly as stored in the map.
				normalized.append(key).append('=').append(j.next());
			}
		}
		return a.b() + '&' + b.a(baseUrl) + '&' + b.a(normalized.toString());
	}

	/**
	 * Only oauth_ parameters are included, with one value each, joined by ", ".
	 */
	public String b() {
		StringBuilder sb = new StringBuilder("Authorization").append(": OAuth ");
		int i = 0;
		for (Iterator j = b.keySet().iterator(); j.hasNext();) {
			String key = (String) j.next();
			if (!key.startsWith("oauth_"))
				continue;

			++i;
			// c() encodes the key before lookup.
			String value = b.c(key);
			if (i > 1) {
				sb.append(", ");
			}
			sb.append(b.a(key, value));
		}
		return sb.toString();
	}

	/**
	 * Rebuilds the URL from every map parameter and drops its original query. A '?' is added
	 * whenever the map is not empty.
	 */
	public String c() {
		String requestUrl = a.a();
		int query = requestUrl.indexOf('?');
		StringBuilder url = new StringBuilder((query >= 0) ? requestUrl.substring(0, query) : requestUrl);
		if (b.size() > 0) {
			url.append('?');
		}
		for (Iterator i = b.keySet().iterator(); i.hasNext();) {
			String encodedKey = (String) i.next();
			for (Iterator j = b.a((Object) encodedKey).iterator(); j.hasNext();) {
				// already encoded on input
				String encodedValue = (String) j.next();
				url.append(encodedKey).append('=').append(encodedValue);
				// Puts '&' between pairs, never after the last one.
				if (j.hasNext() || i.hasNext()) {
					url.append('&');
				}
			}
		}
		return url.toString();
	}
}
