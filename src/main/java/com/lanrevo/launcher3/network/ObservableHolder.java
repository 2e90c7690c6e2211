/*
 * Lazily creates one ObservableNotifier on the first call and returns that same shared instance
 * afterwards.
 */
package com.lanrevo.launcher3.network;

import java.util.Observable;

public class ObservableHolder {
    private static Observable observable = null;

    public static Observable getObservable() {
        if(observable == null){
            observable = new ObservableNotifier();
        }

        return observable;
    }
}
