package app.telemetry;

import app.cloud.sync.CloudController;

import app.tasks.AsyncCallback;
import app.tasks.AsyncResult;

import cloud.CloudConfig;

/**
 * Runs on the main executor after the delay set up in ConfigReceiver. The task result is ignored,
 * and it always returns null.
 */
public final class UserTagsCallback<TTaskResult, TContinuationResult> implements AsyncCallback<Void, Object> {

    public static final UserTagsCallback INSTANCE = new UserTagsCallback();

    @Override
    public final Object then(AsyncResult task) {
        CloudController controller = CloudController.instance;
        controller.notifyConfigUpdated(CloudConfig.USER_TAGS_UPDATED);
        return null;
    }
}
