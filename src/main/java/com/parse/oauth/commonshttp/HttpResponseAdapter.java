/*
 * Presents an Apache HttpResponse as the OAuth layer's HttpResponse: the status code from the
 * status line, the body as text, the raw content stream, and the wrapped object through unwrap.
 */
package com.parse.oauth.commonshttp;

import com.parse.oauth.exception.OAuthMessageSignerException;

import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class HttpResponseAdapter implements com.parse.oauth.http.HttpResponse {
	
	private HttpResponse response;
	
	public HttpResponseAdapter(HttpResponse response) {
		this.response = response;
	}

	/**
	 * Null when the response has no entity; checked failures are wrapped in OAuthMessageSignerException.
	 */
	@Override
	public InputStream getContent() {
		try {
			return (response.getEntity() != null) ? response.getEntity().getContent() : null;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(new OAuthMessageSignerException(e));
		}
	}

	@Override
	public int getStatusCode() {
		return response.getStatusLine().getStatusCode();
	}

	@Override
	public String getBody() {
		if (response.getEntity() != null) {
			try {
				// Reads the whole entity; for a streamed entity the content is then used up, so
				// getContent should not be relied on afterwards.
				return EntityUtils.toString(response.getEntity());
			} catch (Exception e) {
				throw new RuntimeException(new OAuthMessageSignerException(e));
			}
		}
		// With no entity the body is the text {}, which AbstractOAuthProvider's form parsing turns
		// into no pairs, leaving the parsed answer empty.
		return "{}";
	}

	@Override
	public Object unwrap() {
		return response;
	}

}
