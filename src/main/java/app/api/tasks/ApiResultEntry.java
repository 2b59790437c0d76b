/*
 * Holds an API key and the boolean task completion source for it. Both fields are public and set
 * directly, since there is no constructor.
 */
package app.api.tasks;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiResultEntry {
    public ApiKey<?> apiKey;
    public TaskCompletionSource<Boolean> taskCompletionSource;

    public final ApiKey<?> getApiKey() {
        return this.apiKey;
    }

    public final TaskCompletionSource<Boolean> getTaskCompletionSource() {
        return this.taskCompletionSource;
    }
}
