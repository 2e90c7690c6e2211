/*
 * One-method callback that request and lookup steps use to hand back one result, null on failure.
 */
package net.obbenix.www.weather;

public interface ResultCallback {

    public void onResult(Object object);
}
