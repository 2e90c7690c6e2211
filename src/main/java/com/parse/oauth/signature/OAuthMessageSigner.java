package com.parse.oauth.signature;

import com.parse.codec.Base64Codec;
import com.parse.oauth.exception.OAuthMessageSignerException;
import com.parse.oauth.http.HttpParameters;
import com.parse.oauth.http.HttpRequest;

import java.io.Serializable;

/**
 * Base class for request signers, that can be extended to
 * support a variety of signature mechanisms.
 * 
 */
public abstract class OAuthMessageSigner implements Serializable {

	/**
	 * consumerKey is the consumer key and consumerSecret the consumer secret; both stay null until their setters are
	 * called.
	 */
	private String consumerKey;

	private String consumerSecret;

	/**
	 * Transient, so the codec is left out when the signer is serialized; readObject makes a new one.
	 */
	private transient Base64Codec base64;

	public OAuthMessageSigner() {
		base64 = new Base64Codec();
	}

	private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
		stream.defaultReadObject();
		base64 = new Base64Codec();
	}
	
	/**
	 * Simple string encoding based on a base64 codec.
	 * 
	 * @param rawValue
	 *            The value to encode
	 */
	protected String base64Encode(byte[] rawValue) {
		try {
			// new String uses the platform default charset on the encoded bytes.
			return new String(base64.encode(rawValue));
		} catch (Exception e) {
			throw new RuntimeException(new OAuthMessageSignerException(e));
		}
	}

	/**
	 * @return Method used to calculate the signature
	 */
	public abstract String getSignatureMethod();

	/**
	 * Calculates the signature.
	 * 
	 * @param signingParameters
	 *            The set of parameters that must be included in the signature
	 */
	public abstract String sign(HttpRequest request, HttpParameters signingParameters);

	public void setConsumerKey(String consumerKey) {
		this.consumerKey = consumerKey;
	}

	public String getConsumerKey() {
		return consumerKey;
	}

	public void setConsumerSecret(String consumerSecret) {
		this.consumerSecret = consumerSecret;
	}

	/**
	 * HmacSha1MessageSigner reads this secret to build the HMAC key.
	 */
	public String getConsumerSecret() {
		return consumerSecret;
	}

	private String tokenSecret;

	public void setTokenSecret(String tokenSecret) {
		this.tokenSecret = tokenSecret;
	}

	/** The token secret; HmacSha1MessageSigner puts it after the '&' of the HMAC key. */
	public String getTokenSecret() {
		return tokenSecret;
	}
}
