package com.parse.h.b;

/**
 * Exception thrown when there's an error getting the OAuth token(s).
 * 
 */
public class c_2 extends b_2 {
	
	/**
	 * Built from a message only, so it never carries a cause.
	 */
	public c_2(String s) {
		super(s);
	}
}
