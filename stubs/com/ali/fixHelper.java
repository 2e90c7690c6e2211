// Stand-in for the hot-fix runtime that once bound the native methods: fixfunc does nothing.
package com.ali;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
