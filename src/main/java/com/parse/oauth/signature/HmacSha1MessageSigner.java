package com.parse.oauth.signature;

import com.parse.oauth.exception.OAuthMessageSignerException;
import com.parse.oauth.http.HttpParameters;
import com.parse.oauth.http.HttpRequest;

import java.security.InvalidKeyException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 based signer.
 * 
 */
public class HmacSha1MessageSigner extends OAuthMessageSigner {

	public HmacSha1MessageSigner() {
		super();
	}
	
	@Override
	public String getSignatureMethod() {
		return "HMAC-SHA1";
	}
	
	@Override
	public String sign(HttpRequest request, HttpParameters signingParameters) {
		Mac signingMac = null;
        try {
            signingMac = Mac.getInstance("HmacSHA1");
        } catch(Exception e) {
        	// this should never happen
        	throw new RuntimeException(new OAuthMessageSignerException(e));
        }
        StringBuilder secretKeyBuilder = new StringBuilder();
		// The key is the encoded consumer secret, '&' and the encoded token secret. Example:
		// secret "s" and no token secret give key "s&", and null secrets give "&".
		secretKeyBuilder.append(signingParameters.percentEncode(getConsumerSecret())).append("&").append(signingParameters.percentEncode(getTokenSecret()));
		// getBytes uses the platform default charset.
		SecretKey secretKey = new SecretKeySpec(secretKeyBuilder.toString().getBytes(), "HmacSHA1");
		try {
			signingMac.init(secretKey);
		} catch (InvalidKeyException e) {
			throw new RuntimeException(new OAuthMessageSignerException(e));
		}
		// this is the actual signature
		byte[] sigBytes = signingMac.doFinal(new SignatureBaseString(request, signingParameters).generate()
				.getBytes());
		return base64Encode(sigBytes);
	}
}
