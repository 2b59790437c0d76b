/*
 * Account state module: registers java.util.Observer instances, reports a set of boolean state
 * flags and names a target class.
 */
package app.base.module.state;

import java.util.Observer;

import app.module.Module;

public interface AccountObservable extends Module {
    void addObserver(Observer observer);

    boolean isSelected();

    boolean isReady();

    boolean isActive();

    boolean isEnabled();

    boolean isPending();

    boolean isAttached();

    boolean isBound();

    boolean isVisible();

    Class<?> getTargetClass();
}
