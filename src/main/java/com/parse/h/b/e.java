package com.parse.h.b;

public class e extends b_2 {
	
	private String a;
	
	/**
	 * Both messages share one fixed prefix; the second appends msg directly after it.
	 */
	public e(){
		super("OAuth数据出现问题,请检查您的请求");
	}
	
	public e(String msg){
		super("OAuth数据出现问题,"+msg);
	}
}
