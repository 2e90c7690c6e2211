package com.parse.h.b;

/**
 * An internal wrapper for checked exceptions.
 * 
 */
public class d extends b_2 {

	/**
	 * Wraps a checked exception; the code shown throws it inside a RuntimeException.
	 */
	public d(Exception e) {
		super(e);
	}
}
