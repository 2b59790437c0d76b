/*
 * When run, passes the stored result holder to the property's static result handler, deferring
 * that handling until the runnable executes.
 */
package app.api.tasks;

import app.results.ResultHolder;

public final class ResultRunnable implements Runnable {
    public final ProtoProperty property;
    public final ResultHolder object;


    public ResultRunnable(ProtoProperty protoProperty, ResultHolder resultHolder) {
        this.property = protoProperty;
        this.object = resultHolder;
    }

    @Override
    public final void run() {
        ProtoProperty.handleResult(this.property, this.object);
    }
}
