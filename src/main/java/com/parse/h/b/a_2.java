package com.parse.h.b;

/**
 * Exception thrown during HTTP communication.
 * 
 */
public class a_2 extends b_2 {
	
	/**
	 * Response body given to the message constructor; null when built from an exception.
	 */
	private String a;
	
	public a_2(Exception e) {
		super(e);
	}
	
	public a_2(String s, String responseBody) {
		super(s);
		this.a = responseBody;
	}

}
