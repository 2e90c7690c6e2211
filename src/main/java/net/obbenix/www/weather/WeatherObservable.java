/*
 * Observable whose notifyObservers always calls setChanged first; the base class would otherwise
 * skip the observers, and it clears the flag again after notifying.
 */
package net.obbenix.www.weather;

import com.ali.fixHelper;

import java.util.Observable;

public class WeatherObservable extends Observable {

    static {
        fixHelper.fixfunc(new int[]{1901, 1902, 1903});
    }

    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers();
    }

    @Override
    public void notifyObservers(Object data) {
        setChanged();
        super.notifyObservers(data);
    }
}
