/*
 * Signs requests for OAuth 1.0. Each public path ends in sign(HttpRequest, HttpParameters), which
 * merges the URL's query, the oauth_ defaults and the token into params, signs them with both
 * secrets and sets the Authorization header. The token and token secret stay null until
 * setTokenWithSecret, which the provider calls after each token step.
 */
package com.parse.oauth;

import com.parse.oauth.http.HttpParameters;
import com.parse.oauth.http.HttpRequest;
import com.parse.oauth.signature.HmacSha1MessageSigner;
import com.parse.oauth.signature.SignatureBaseString;

import org.apache.http.client.methods.HttpGet;

/**
 * Base consumer: signs with HMAC-SHA1 and puts the oauth_ parameters in the Authorization header.
 */
public abstract class AbstractOAuthConsumer implements OAuthConsumer {

	private String consumerKey;

	private String consumerSecret;

	private String token;

	private String tokenSecret;

	public AbstractOAuthConsumer(String consumerKey, String consumerSecret) {
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
	}

	/**
	 * Wraps a request object of the HTTP library in use.
	 */
	protected abstract HttpRequest wrap(Object request);

	@Override
	public void setTokenWithSecret(String token, String tokenSecret) {
		this.token = token;
		this.tokenSecret = tokenSecret;
	}

	@Override
	public HttpRequest sign(Object request) {
		HttpRequest wrapped = wrap(request);
		sign(wrapped, new HttpParameters());
		return wrapped;
	}

	@Override
	public String signUrl(String url) {
		// The wrapped GET also gets an Authorization header, which is discarded; only the
		// parameters collected in params reach the returned URL.
		HttpRequest request = wrap(new HttpGet(url));
		HttpParameters params = new HttpParameters();
		sign(request, params);
		return new SignatureBaseString(request, params).signedUrl();
	}

	@Override
	public void sign(HttpRequest request, HttpParameters params) {
		String url = request.getRequestUrl();
		AbstractOAuthProvider.addFormParameters(params, url.indexOf('?') < 0 ? "" : url.substring(url.indexOf('?') + 1));
		addIfMissing(params, "oauth_consumer_key", consumerKey);
		addIfMissing(params, "oauth_nonce", Long.toString(System.nanoTime()));
		addIfMissing(params, "oauth_signature_method", "HMAC-SHA1");
		// OAuth timestamps are whole seconds, so currentTimeMillis 1700000000123 becomes
		// "1700000000".
		addIfMissing(params, "oauth_timestamp", Long.toString(System.currentTimeMillis() / 1000));
		addIfMissing(params, "oauth_version", "1.0");
		if (token != null) {
			addIfMissing(params, "oauth_token", token);
		}
		HmacSha1MessageSigner signer = new HmacSha1MessageSigner();
		signer.setConsumerSecret(consumerSecret);
		signer.setTokenSecret(tokenSecret);
		// The signature is computed before it is added, so it covers every other parameter but not
		// itself.
		params.put("oauth_signature", signer.sign(request, params));
		// authorizationHeader() starts with "Authorization: ", which is the header name, not its value.
		request.setHeader("Authorization", new SignatureBaseString(request, params).authorizationHeader().substring(15));
	}

	private static void addIfMissing(HttpParameters params, String key, String value) {
		if (!params.containsKey(key)) {
			params.put(key, value);
		}
	}
}
