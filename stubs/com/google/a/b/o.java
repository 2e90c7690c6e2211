// Stand-in for the ads service's mediation server parameters (type only).
package com.google.a.b;

public class o {}
