package com.parse.oauth.commonshttp;

import com.parse.oauth.exception.OAuthMessageSignerException;

import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Adapter class that allows to convert an HttpUriRequest into a {@link com.parse.oauth.http.HttpRequest}.
 * 
 */
public class HttpRequestAdapter implements com.parse.oauth.http.HttpRequest {
	
	private HttpUriRequest request;
	
	/**
	 * Cached entity, filled only by getContentType() and only when the wrapped request can carry one.
	 */
	private HttpEntity entity;
	
	public HttpRequestAdapter(HttpUriRequest request) {
		this.request = request;
	}

	@Override
	public String getRequestUrl() {
		return request.getURI().toString();
	}

	@Override
	public String getHeader(String name) {
		// Only the first header with this name is read; null when there is none.
		Header header = request.getFirstHeader(name);
		return (header != null) ? header.getValue() : null;
	}

	@Override
	public void setHeader(String name, String value) {
		// setHeader replaces any header of the same name, so repeated calls do not add duplicates.
		request.setHeader(name, value);
	}

	@Override
	public String getMethod() {
		return request.getMethod();
	}

	/**
	 * Null when the request has no entity or the entity has no content type.
	 */
	@Override
	public String getContentType() {
		if (entity == null && request instanceof HttpEntityEnclosingRequest) {
			entity = ((HttpEntityEnclosingRequest) request).getEntity();
		}
		return (entity != null && entity.getContentType() != null) 
			? entity.getContentType().getValue() : null;
	}

	/**
	 * Stays null until getContentType() has cached the entity. Checked failures are wrapped in OAuthMessageSignerException; runtime ones
	 * pass through as they are.
	 */
	@Override
	public InputStream getMessagePayload() {
		try {
			return (entity != null) ? entity.getContent() : null;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(new OAuthMessageSignerException(e));
		}
	}

	@Override
	public Object unwrap() {
		return request;
	}

}
