package com.parse.oauth;

import com.parse.oauth.exception.OAuthCommunicationException;
import com.parse.oauth.http.HttpParameters;
import com.parse.oauth.http.HttpRequest;
import com.parse.oauth.http.HttpResponse;

import java.net.URLDecoder;

/**
 * Base provider: the OAuth 1.0a token steps over three endpoints; subclasses make, send and close
 * the HTTP requests.
 */
public abstract class AbstractOAuthProvider implements OAuthProvider {

	private String requestTokenEndpointUrl;

	private String accessTokenEndpointUrl;

	private String authorizationWebsiteUrl;

	public AbstractOAuthProvider(String requestTokenEndpointUrl, String accessTokenEndpointUrl,
			String authorizationWebsiteUrl) {
		this.requestTokenEndpointUrl = requestTokenEndpointUrl;
		this.accessTokenEndpointUrl = accessTokenEndpointUrl;
		this.authorizationWebsiteUrl = authorizationWebsiteUrl;
	}

	protected abstract HttpRequest createRequest(String requestUrl);

	protected abstract HttpResponse sendRequest(HttpRequest request);

	protected abstract void closeConnection(HttpRequest request, HttpResponse response);

	@Override
	public String retrieveRequestToken(OAuthConsumer consumer, String callbackUrl) {
		HttpParameters params = new HttpParameters();
		// "oob" is OAuth's value for no callback.
		params.put("oauth_callback", callbackUrl != null ? callbackUrl : "oob");
		return resolveUrl(authorizationWebsiteUrl) + "?oauth_token=" + retrieveToken(consumer, requestTokenEndpointUrl, params).getFirstByName("oauth_token");
	}

	@Override
	public HttpParameters retrieveAccessToken(OAuthConsumer consumer, String token) {
		return retrieveToken(consumer, accessTokenEndpointUrl, addFormParameters(new HttpParameters(), "oauth_token=" + token));
	}

	/**
	 * Signs and sends a request to url; returns the parameters of the answer, whose token and
	 * token secret sign the consumer's next requests. A status of 300 or more throws, with the body.
	 */
	private HttpParameters retrieveToken(OAuthConsumer consumer, String url, HttpParameters params) {
		HttpRequest request = createRequest(resolveUrl(url));
		consumer.sign(request, params);
		HttpResponse response = sendRequest(request);
		String body = response.getBody();
		closeConnection(request, response);
		if (response.getStatusCode() >= 300) {
			throw new RuntimeException(new OAuthCommunicationException("HTTP " + response.getStatusCode(), body));
		}
		HttpParameters answer = addFormParameters(new HttpParameters(), body);
		consumer.setTokenWithSecret(URLDecoder.decode(answer.getFirstByName("oauth_token")),
				URLDecoder.decode(answer.getFirstByName("oauth_token_secret")));
		return answer;
	}

	/**
	 * The setting parse.oauth.server (a system property such as http://127.0.0.1:8080) takes the
	 * place of the endpoint's scheme and host, so the flow can talk to a local stand-in.
	 */
	private static String resolveUrl(String url) {
		String server = System.getProperty("parse.oauth.server");
		return server == null ? url : server + url.substring(url.indexOf('/', 8));
	}

	/**
	 * Adds each "key=value" pair of form-encoded text to params.
	 */
	static HttpParameters addFormParameters(HttpParameters params, String form) {
		for (String pair : form.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				params.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1)));
			}
		}
		return params;
	}
}
