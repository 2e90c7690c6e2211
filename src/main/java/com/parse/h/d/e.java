package com.parse.h.d;

/**
 * Signs a request with the named signature method.
 */
public interface e {

	String a(String signatureMethod, com.parse.h.c.b_2 request, com.parse.h.c.a_2 parameterMap);
}
