package com.parse.h.b;

/**
 * Checked base for this package's exceptions; subclasses pass a message, a cause or both.
 */
public abstract class b_2 extends Exception {

	public b_2(String msg) {
		super(msg);
	}
	
	public b_2(Throwable cause) {
        super(cause);
	}
	
	public b_2(String msg, Throwable cause) {
		super(msg,cause);
	}
}
