/*
 * Builds the shared TasksRepository from the TaskQueue singleton and the DataStoreImpl singleton,
 * and wraps it in a ViewModelFactory for screens that need view models; callers go through the
 * static INSTANCE.
 */
package app.base.data.source;

import android.content.Context;

import com.weldeza.common_data.data.source.TasksRepository;

import app.base.data.source.store.local.DataStoreImpl;
import app.core.common.data.store.impl.TaskQueue;
import app.core.common.viewmodel.ViewModelFactory;

/**
 * < 资源库获取类 >
 *
 */
public final class RepositoryProvider {

    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    // ViewModelFactory 的Provider
    public final ViewModelFactory getViewModelFactory(Context ctx) {
        // Each call creates a new factory, but the repository itself comes from the companion
        // getInstance below.
        TasksRepository repository = getRepository(ctx);
        return new ViewModelFactory(repository);
    }

    // TasksRepository 的Provider
    public final TasksRepository getRepository(Context ctx) {
        TasksRepository.Companion companion = TasksRepository.Companion;
        // The application context is passed on instead of ctx, so a long-lived repository does not
        // keep an Activity alive.
        Context applicationContext = ctx.getApplicationContext();

        TaskQueue taskQueue = TaskQueue.Companion.getInstance();
        DataStoreImpl.DataStoreSingleton singleton = DataStoreImpl.singleton;
        Context applicationContext2 = ctx.getApplicationContext();

        DataStoreImpl instance = singleton.getInstance(applicationContext2);
        return companion.getInstance(applicationContext, taskQueue, instance);
    }


}
