/*
 * A RefCountedTask that also maps one TaskInput to a result of type T on a worker thread,
 * reporting failures as MlKitException.
 */
package app.common.task;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.mlkit.common.MlKitException;

public abstract class TaskWorker<T, S extends TaskInput>
        extends RefCountedTask {

    @NonNull
    @WorkerThread
    public abstract T run(@NonNull S input) throws MlKitException;
}
