// Stand-in for the ads service's mediation ad request (type only).
package com.google.a.b;

public class i {}
