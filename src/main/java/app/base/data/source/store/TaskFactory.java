/*
 * Holds a single TaskValidator, exposed through the static validator field, for checks made before
 * a task runs, such as whether the device is offline.
 */
package app.base.data.source.store;

import android.content.Context;

import app.base.data.task.TaskHandle;
import app.callback.RequestListener;
import app.net.api.OkHttpHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * < 任务执行前置验证工具类，验证各种场景、相关状态 >
 *
 */

public final class TaskFactory {
    /**
     * Created once when the class loads; the marker constructor only delegates to the no-argument
     * one.
     */
    public static final TaskValidator validator = new TaskValidator(null);

    public static final class TaskValidator {

        public TaskValidator() {
        }

        public TaskValidator(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isStale(TaskHandle<?> taskHandle) {
            return false;
        }

        // 应该跳过任务执行吗？
        public final boolean shouldSkip(RequestListener.RequestOptions requestOptions, boolean lazyFetch) {
            if (requestOptions != null) {
                requestOptions.apply();
                throw null;
            }

            return true;
        }

        // 给定上下文信息时是否脱机？
        public final boolean isOffline(Context ctx) {
            // True exactly when OkHttpHelper.isNetworkAvailable reports no usable network for ctx.
            boolean countable = !OkHttpHelper.isNetworkAvailable(ctx);
            return countable;
        }
    }


}
