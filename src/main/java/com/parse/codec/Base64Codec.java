/*
 * Encodes bytes as Base64 in one unbroken line, using Android's codec.
 */
package com.parse.codec;

import android.util.Base64;

/**
 * Base64 codec.
 */
public class Base64Codec {

	public byte[] encode(byte[] data) {
		return Base64.encode(data, Base64.NO_WRAP);
	}
}
