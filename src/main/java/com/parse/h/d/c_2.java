package com.parse.h.d;

import java.io.Serializable;

/**
 * Base class for request signers, that can be extended to
 * support a variety of signature mechanisms.
 * 
 */
public abstract class c_2 implements Serializable {

	/**
	 * b is the consumer key and c the consumer secret; both stay null until their setters are
	 * called.
	 */
	private String b;

	private String c;

	/**
	 * Transient, so the codec is left out when the signer is serialized; readObject makes a new one.
	 */
	private transient com.parse.b.a.a_2 a;

	public c_2() {
		a = new com.parse.b.a.a_2();
	}

	private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
		stream.defaultReadObject();
		a = new com.parse.b.a.a_2();
	}
	
	/**
	 * Simple string encoding based on a base64 codec.
	 * 
	 * @param rawValue
	 *            The value to encode
	 */
	protected String a(byte[] rawValue) {
		try {
			// new String uses the platform default charset on the encoded bytes.
			return new String(a.encode(rawValue));
		} catch (Exception e) {
			throw new RuntimeException(new com.parse.h.b.d(e));
		}
	}

	/**
	 * @return Method used to calculate the signature
	 */
	public abstract String a();

	/**
	 * Calculates the signature.
	 * 
	 * @param signingParameters
	 *            The set of parameters that must be included in the signature
	 */
	public abstract String a(com.parse.h.c.b_2 request, com.parse.h.c.a_2 signingParameters);

	public void a(String consumerKey) {
		this.b = consumerKey;
	}

	public String b() {
		return b;
	}

	public void b(String consumerSecret) {
		this.c = consumerSecret;
	}

	/**
	 * b_2 reads this secret to build the HMAC key.
	 */
	public String c() {
		return c;
	}

	private String d;

	public void c(String tokenSecret) {
		this.d = tokenSecret;
	}

	/** The token secret; b_2 puts it after the '&' of the HMAC key. */
	public String d() {
		return d;
	}
}
