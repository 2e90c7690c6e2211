// Stand-in for the ads service's custom-event server parameters: a = label, b = class name, c = parameter.
package com.google.a.b.b;

public class i extends com.google.a.b.o {
    public String a;
    public String b;
    public String c;
}
