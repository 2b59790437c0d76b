/*
 * Task call whose execute fetches the action stored in its builder and passes it the client and
 * the completion source, leaving completion of the source to that action. Features, the
 * auto-resolve flag and the retry type go to the TaskApiCall base.
 */
package app.api.tasks;

import com.google.android.gms.common.api.Api;
import app.common.availability.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Task call that hands the client and completion source to the builder's action.
 */
public final class CallbackApiTask extends TaskApiCall {

    public final TaskApiCall.Builder builder;

    public CallbackApiTask(TaskApiCall.Builder behaviorTask, Feature[] featurityHandler, boolean autoResolve, int retryType) {
        super(featurityHandler, autoResolve, retryType);
        this.builder = behaviorTask;
    }

    @Override
    public final void execute(Api.AnyClient client, TaskCompletionSource source) {
        TaskApiCall.Builder.getExecutor(builder).accept(client, source);
    }
}
