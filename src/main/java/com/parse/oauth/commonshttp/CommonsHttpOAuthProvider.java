/*
 * Carries out AbstractOAuthProvider's token requests with Apache HttpClient. For each token
 * request the base class calls createRequest, signs the result, calls sendRequest, reads the body
 * and then calls closeConnection. createRequest builds a POST wrapped in HttpRequestAdapter,
 * sendRequest runs it on the shared client and wraps the answer in HttpResponseAdapter, and
 * closeConnection consumes the response entity.
 */
package com.parse.oauth.commonshttp;

import com.parse.oauth.AbstractOAuthProvider;
import com.parse.oauth.exception.OAuthCommunicationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * HttpClient-based implementation of {@link AbstractOAuthProvider}.
 * 
 */
public class CommonsHttpOAuthProvider extends AbstractOAuthProvider {
	/**
	 * Made on the first send or close and reused for every later request; transient, so a
	 * serialized provider comes back without one and makes it again.
	 */
	private transient HttpClient httpClient;

	public CommonsHttpOAuthProvider(String requestTokenEndpointUrl, String accessTokenEndpointUrl,
			String authorizationWebsiteUrl) {
		super(requestTokenEndpointUrl, accessTokenEndpointUrl, authorizationWebsiteUrl);
	}

	@Override
	protected com.parse.oauth.http.HttpRequest createRequest(String requestUrl) {
		// No entity is set on this POST, so HttpRequestAdapter's content type and payload stay
		// null and the signature covers only the URL and oauth_ parameters.
		return new HttpRequestAdapter(new HttpPost(requestUrl));
	}

	@Override
	protected com.parse.oauth.http.HttpResponse sendRequest(com.parse.oauth.http.HttpRequest request) {
		try {
			if (httpClient == null) {
				httpClient = new DefaultHttpClient();
			}
			// The wrapped object must be the HttpUriRequest held by HttpRequestAdapter, otherwise this cast
			// fails.
			HttpUriRequest httpRequest = (HttpUriRequest) request.unwrap();
			// The answer must still be passed to closeConnection after its body is read, so the
			// connection is released.
			return new HttpResponseAdapter(httpClient.execute(httpRequest));
		} catch (Exception e) {
			// Every failure, checked or not, reaches the caller as an unchecked exception whose
			// cause is OAuthCommunicationException.
			throw new RuntimeException(new OAuthCommunicationException(e));
		}
	}

	@Override
	protected void closeConnection(com.parse.oauth.http.HttpRequest request, com.parse.oauth.http.HttpResponse response) {
		try {
			if (httpClient == null) {
				httpClient = new DefaultHttpClient();
			}
			// The unwrapped object must be the HttpResponse held by HttpResponseAdapter; consuming
			// its entity finishes reading the stream, and a null entity is simply skipped.
			HttpResponse httpResponse = (HttpResponse) response.unwrap();
			EntityUtils.consume(httpResponse.getEntity());
			
		} catch (Exception e) {
			throw new RuntimeException(new OAuthCommunicationException(e));
		}
	}
}
