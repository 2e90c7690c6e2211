package com.parse.h;

import java.net.URLDecoder;

/**
 * Base provider: the OAuth 1.0a token steps over three endpoints; subclasses make, send and close
 * the HTTP requests.
 */
public abstract class b_2 implements e {

	private String a;

	private String b;

	private String c;

	public b_2(String requestTokenEndpointUrl, String accessTokenEndpointUrl,
			String authorizationWebsiteUrl) {
		this.a = requestTokenEndpointUrl;
		this.b = accessTokenEndpointUrl;
		this.c = authorizationWebsiteUrl;
	}

	protected abstract com.parse.h.c.b_2 a(String requestUrl);

	protected abstract com.parse.h.c.c_2 a(com.parse.h.c.b_2 request);

	protected abstract void a(com.parse.h.c.b_2 request, com.parse.h.c.c_2 response);

	@Override
	public String retrieveRequestToken(d_2 consumer, String callbackUrl) {
		com.parse.h.c.a_2 params = new com.parse.h.c.a_2();
		// "oob" is OAuth's value for no callback.
		params.put("oauth_callback", callbackUrl != null ? callbackUrl : "oob");
		return u(c) + "?oauth_token=" + b(consumer, a, params).c("oauth_token");
	}

	@Override
	public com.parse.h.c.a_2 retrieveAccessToken(d_2 consumer, String token) {
		return b(consumer, b, c(new com.parse.h.c.a_2(), "oauth_token=" + token));
	}

	/**
	 * Signs and sends a request to url; returns the parameters of the answer, whose token and
	 * token secret sign the consumer's next requests. A status of 300 or more throws, with the body.
	 */
	private com.parse.h.c.a_2 b(d_2 consumer, String url, com.parse.h.c.a_2 params) {
		com.parse.h.c.b_2 request = a(u(url));
		consumer.a(request, params);
		com.parse.h.c.c_2 response = a(request);
		String body = response.c();
		a(request, response);
		if (response.b() >= 300) {
			throw new RuntimeException(new com.parse.h.b.a_2("HTTP " + response.b(), body));
		}
		com.parse.h.c.a_2 answer = c(new com.parse.h.c.a_2(), body);
		consumer.a(URLDecoder.decode(answer.c("oauth_token")),
				URLDecoder.decode(answer.c("oauth_token_secret")));
		return answer;
	}

	/**
	 * The setting parse.oauth.server (a system property such as http://127.0.0.1:8080) takes the
	 * place of the endpoint's scheme and host, so the flow can talk to a local stand-in.
	 */
	private static String u(String url) {
		String server = System.getProperty("parse.oauth.server");
		return server == null ? url : server + url.substring(url.indexOf('/', 8));
	}

	/**
	 * Adds each "key=value" pair of form-encoded text to params.
	 */
	static com.parse.h.c.a_2 c(com.parse.h.c.a_2 params, String form) {
		for (String pair : form.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				params.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1)));
			}
		}
		return params;
	}
}
