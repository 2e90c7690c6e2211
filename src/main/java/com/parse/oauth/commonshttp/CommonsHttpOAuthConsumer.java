/*
 * Lets the base consumer sign Apache HttpClient requests: wrap accepts only an HttpUriRequest and
 * puts it in an HttpRequestAdapter, whose header changes reach the wrapped request itself.
 */
package com.parse.oauth.commonshttp;

import com.parse.oauth.AbstractOAuthConsumer;
import com.parse.oauth.http.HttpRequest;

import org.apache.http.client.methods.HttpUriRequest;

public class CommonsHttpOAuthConsumer extends AbstractOAuthConsumer {

	public CommonsHttpOAuthConsumer(String consumerKey, String consumerSecret) {
		super(consumerKey, consumerSecret);
	}

	@Override
	protected HttpRequest wrap(Object request) {
		if (request instanceof HttpUriRequest) {
			return new HttpRequestAdapter((HttpUriRequest) request);
		}
		throw new IllegalArgumentException("Cannot convert object of type [" + request.getClass()
				+ "] to a valid OAuthRequest");
	}
}
