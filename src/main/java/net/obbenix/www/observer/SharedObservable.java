/*
 * An Observable that marks itself changed before each notify, so every notifyObservers call
 * reaches the registered observers. A plain java.util.Observable skips notifying unless setChanged
 * was called first.
 */
package net.obbenix.www.observer;

import com.ali.fixHelper;

import java.util.Observable;

public class SharedObservable extends Observable {
    static {
        fixHelper.fixfunc(new int[]{267, 268, 269});
    }

    public SharedObservable() {
    }

    @Override
    public void notifyObservers(Object data) {
        setChanged();
        super.notifyObservers(data);
    }

    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers();
    }
}
