package com.parse.h.a;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * HttpClient-based implementation of {@link com.parse.h.b_2}.
 * 
 */
public class b_2 extends com.parse.h.b_2 {
	/**
	 * Created on first use and marked transient, so it is not written when the provider is
	 * serialized.
	 */
	private transient HttpClient a;

	public b_2(String requestTokenEndpointUrl, String accessTokenEndpointUrl,
			String authorizationWebsiteUrl) {
		super(requestTokenEndpointUrl, accessTokenEndpointUrl, authorizationWebsiteUrl);
	}

	/**
	 * Token requests built here are always POST to the given endpoint URL.
	 */
	@Override
	protected com.parse.h.c.b_2 a(String requestUrl) {
		return new c_2(new HttpPost(requestUrl));
	}

	@Override
	protected com.parse.h.c.c_2 a(com.parse.h.c.b_2 request) {
		try {
			if (a == null) {
				a = new DefaultHttpClient();
			}
			// The wrapped object must be the HttpUriRequest held by c_2, otherwise this cast
			// fails.
			HttpUriRequest httpRequest = (HttpUriRequest) request.e();
			return new d(a.execute(httpRequest));
		} catch (Exception e) {
			// Every failure, checked or not, reaches the caller as an unchecked exception whose
			// cause is a_2.
			throw new RuntimeException(new com.parse.h.b.a_2(e));
		}
	}

	@Override
	protected void a(com.parse.h.c.b_2 request, com.parse.h.c.c_2 response) {
		try {
			if (a == null) {
				a = new DefaultHttpClient();
			}
			HttpResponse httpResponse = (HttpResponse) response.d();
			// Consuming the entity reads the body to its end, which lets HttpClient release the
			// connection.
			EntityUtils.consume(httpResponse.getEntity());
			
		} catch (Exception e) {
			throw new RuntimeException(new com.parse.h.b.a_2(e));
		}
	}
}
