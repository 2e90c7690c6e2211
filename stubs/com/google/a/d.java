// Stand-in for the ads service's mediation ad size (type only).
package com.google.a;

public class d {}
