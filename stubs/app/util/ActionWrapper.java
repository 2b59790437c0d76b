package app.util;

import bolts.Continuation;
import bolts.Task;

/** Update SDK (not in the project): runs a delayed action as a task's continuation. */
public class ActionWrapper implements Continuation<Void, Void> {
    final DelayedAction action;

    public ActionWrapper(DelayedAction action) {
        this.action = action;
    }

    @Override
    public Void then(Task<Void> task) {
        action.run(action.context);
        return null;
    }
}
