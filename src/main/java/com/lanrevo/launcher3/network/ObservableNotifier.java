/*
 * An Observable whose notify methods mark it changed first. java.util.Observable skips its
 * observers unless the changed flag is set, and it clears that flag after each notification.
 */
package com.lanrevo.launcher3.network;

import com.ali.fixHelper;

import java.util.Observable;

public class ObservableNotifier extends Observable {

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{3311, 3312, 3313});
    }

    public ObservableNotifier() {
    }

    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers();
    }

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
