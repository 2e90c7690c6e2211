package com.parse.b.a;

import android.util.Base64;

/**
 * Base64 codec.
 */
public class a_2 {

	public byte[] encode(byte[] data) {
		return Base64.encode(data, Base64.NO_WRAP);
	}
}
