// Stand-in for the services' keep-this-name marker annotation.
package com.google.android.gms.common.annotation;

public @interface KeepName {}
