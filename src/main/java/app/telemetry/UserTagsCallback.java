/*
 * Continuation run after the delay that ConfigReceiver schedules; it ignores the task and its
 * result and tells CloudController that user tags were updated.
 */
package app.telemetry;

import app.cloud.sync.CloudController;

import bolts.Continuation;
import bolts.Task;

import cloud.CloudConfig;

public final class UserTagsCallback<TTaskResult, TContinuationResult> implements Continuation<Void, Object> {

    public static final UserTagsCallback INSTANCE = new UserTagsCallback();

    @Override
    public final Object then(Task task) {
        CloudController controller = CloudController.instance;
        controller.notifyConfigUpdated(CloudConfig.USER_TAGS_UPDATED);
        return null;
    }
}
