/*
 * Creates one SharedObservable the first time it is asked for and returns that same instance on
 * every later call, so all callers share a single notification hub.
 */
package net.obbenix.www.observer;

import java.util.Observable;

public class ObservableHolder {
    private static Observable instance;

    static {
        instance = null;
    }

    public ObservableHolder() {
    }

    public static Observable getObservable() {
        if (instance == null) {
            instance = new SharedObservable();
        }
        return instance;
    }
}
