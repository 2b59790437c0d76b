package app.suite.feature.common.consent;

import java.util.Observable;

/**
 * Tells its observers when the user's consent changes.
 */
public final class ConsentObservable extends Observable {
    public static final ConsentObservable INSTANCE = new ConsentObservable();

    private ConsentObservable() {
    }

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
