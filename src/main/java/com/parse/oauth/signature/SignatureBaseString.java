/*
 * Turns a request and its parameter set into three strings for OAuth signing: the signature base
 * string, an Authorization header, and a URL that carries the parameters. generate() and
 * signedUrl() drop any query from the request URL and rebuild it from the parameter map, so a
 * parameter that is only in the URL is left out. HmacSha1MessageSigner signs the result of
 * generate().
 */
package com.parse.oauth.signature;

import com.parse.oauth.http.HttpParameters;
import com.parse.oauth.http.HttpRequest;

import java.util.Iterator;

/**
 * Encapsulates a request and the parameters used to sign it.
 * 
 */
public class SignatureBaseString {

	private HttpRequest request;

	private HttpParameters requestParameters;

	public SignatureBaseString(HttpRequest request, HttpParameters parameters) {
		this.request = request;
		this.requestParameters = parameters;
	}

	public String generate() {
		String url = request.getRequestUrl();
		int query = url.indexOf('?');
		String baseUrl = (query >= 0) ? url.substring(0, query) : url;
		// 除签名外的参数按键排序后拼接
		StringBuilder normalized = new StringBuilder();
		// Keys and values are joined as the map yields them, with no encoding at this step; the
		// whole joined string is percent-encoded once at the end. oauth_signature is skipped so
		// that the signature does not sign itself.
		for (Iterator i = requestParameters.keySet().iterator(); i.hasNext();) {
			String key = (String) i.next();
			if ("oauth_signature".equals(key))
				continue;

			for (Iterator j = requestParameters.getValues(key).iterator(); j.hasNext();) {
				// A '&' goes before every pair but the first, so one key k with values 1 and 2
				// gives "k=1&k=2".
				if (normalized.length() > 0) {
					normalized.append('&');
				}
				normalized.append(key).append('=').append(j.next());
			}
		}
		// The result has the shape METHOD&encodedBaseUrl&encodedPairs, and the method itself is
		// not encoded.
		return request.getMethod() + '&' + requestParameters.percentEncode(baseUrl) + '&' + requestParameters.percentEncode(normalized.toString());
	}

	public String authorizationHeader() {
		StringBuilder sb = new StringBuilder("Authorization").append(": OAuth ");
		int i = 0;
		for (Iterator j = requestParameters.keySet().iterator(); j.hasNext();) {
			String key = (String) j.next();
			// Only keys with the oauth_ prefix go into the header, and i counts only those keys,
			// so the ", " separator starts at the second one included.
			if (!key.startsWith("oauth_"))
				continue;

			++i;
			// getFirstByName() encodes the key before lookup.
			String value = requestParameters.getFirstByName(key);
			if (i > 1) {
				sb.append(", ");
			}
			sb.append(requestParameters.keyValue(key, value));
		}
		return sb.toString();
	}

	public String signedUrl() {
		String requestUrl = request.getRequestUrl();
		int query = requestUrl.indexOf('?');
		StringBuilder url = new StringBuilder((query >= 0) ? requestUrl.substring(0, query) : requestUrl);
		// The '?' is added only when the map has at least one parameter, so an empty map returns
		// the bare base URL.
		if (requestParameters.size() > 0) {
			url.append('?');
		}
		for (Iterator i = requestParameters.keySet().iterator(); i.hasNext();) {
			String encodedKey = (String) i.next();
			for (Iterator j = requestParameters.getValues(encodedKey).iterator(); j.hasNext();) {
				// already encoded on input
				String encodedValue = (String) j.next();
				url.append(encodedKey).append('=').append(encodedValue);
				// A '&' follows each pair unless it is the last value of the last key; for
				// example, {a:[1], b:[2]} gives "?a=1&b=2".
				if (j.hasNext() || i.hasNext()) {
					url.append('&');
				}
			}
		}
		return url.toString();
	}
}
