package com.parse.h.d;

import java.security.InvalidKeyException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 based signer.
 * 
 */
public class b_2 extends c_2 {

	public b_2() {
		super();
	}
	
	@Override
	public String a() {
		return "HMAC-SHA1";
	}
	
	@Override
	public String a(com.parse.h.c.b_2 request, com.parse.h.c.a_2 signingParameters) {
		Mac signingMac = null;
        try {
            signingMac = Mac.getInstance("HmacSHA1");
        } catch(Exception e) {
        	// this should never happen
        	throw new RuntimeException(new com.parse.h.b.d(e));
        }
        StringBuilder secretKeyBuilder = new StringBuilder();
		// The key is the encoded consumer secret, '&' and the encoded token secret. Example:
		// secret "s" and no token secret give key "s&", and null secrets give "&".
		secretKeyBuilder.append(signingParameters.a(c())).append("&").append(signingParameters.a(d()));
		// getBytes uses the platform default charset.
		SecretKey secretKey = new SecretKeySpec(secretKeyBuilder.toString().getBytes(), "HmacSHA1");
		try {
			signingMac.init(secretKey);
		} catch (InvalidKeyException e) {
			throw new RuntimeException(new com.parse.h.b.d(e));
		}
		// this is the actual signature
		byte[] sigBytes = signingMac.doFinal(new d(request, signingParameters).a()
				.getBytes());
		return a(sigBytes);
	}
}
