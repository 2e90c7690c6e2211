/*
 * Not-authorized failure; the no-argument constructor uses a fixed message, the other appends msg
 * to a fixed prefix.
 */
package com.parse.oauth.exception;

public class OAuthNotAuthorizedException extends OAuthException {
	
	private String a;
	
	public OAuthNotAuthorizedException(){
		super("OAuth数据出现问题,请检查您的请求");
	}
	
	public OAuthNotAuthorizedException(String msg){
		super("OAuth数据出现问题,"+msg);
	}
}
