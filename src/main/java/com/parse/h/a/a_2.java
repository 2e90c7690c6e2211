package com.parse.h.a;

import org.apache.http.client.methods.HttpUriRequest;

public class a_2 extends com.parse.h.a_2 {

	public a_2(String consumerKey, String consumerSecret) {
		super(consumerKey, consumerSecret);
	}

	/**
	 * Only an HttpUriRequest can be wrapped; any other type is rejected rather than adapted.
	 */
	@Override
	protected com.parse.h.c.b_2 b(Object request) {
		if (request instanceof HttpUriRequest) {
			return new c_2((HttpUriRequest) request);
		}
		throw new IllegalArgumentException("Cannot convert object of type [" + request.getClass()
				+ "] to a valid OAuthRequest");
	}
}
