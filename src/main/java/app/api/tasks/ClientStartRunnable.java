/*
 * When run, reports a connection failure built with code 4 to the listener taken from the stored
 * property, and does nothing else.
 */
package app.api.tasks;

import app.common.availability.ConnectionResult;

public final class ClientStartRunnable implements Runnable {
    public final ProtoProperty property;


    public ClientStartRunnable(ProtoProperty protoProperty) {
        this.property = protoProperty;
    }

    @Override
    public final void run() {
        ProtoProperty.getListener(this.property).onFailure(new ConnectionResult(4));
    }
}
