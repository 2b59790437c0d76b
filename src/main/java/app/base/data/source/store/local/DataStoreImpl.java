/*
 * Local DataStore that writes values into FileCache files and exists as one process-wide instance.
 * DataStoreSingleton.getInstance creates it lazily from the application context, using
 * double-checked locking on the volatile instance field, and RepositoryProvider hands that
 * instance to the repository. save stores a value in the cache directory named by filename, under
 * key.
 */
package app.base.data.source.store.local;

import android.content.Context;

import java.io.Serializable;

import app.base.data.source.store.DataStore;
import app.base.data.source.store.local.cache.FileCache;
import app.base.data.task.TaskHandle;
import app.callback.RequestListener;
import app.callback.ResultCallback;
import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *   数据缓存具体实现类
 */
public final class DataStoreImpl implements DataStore {

    /**
     * Holds whatever context the constructor received; the singleton path passes the application
     * context.
     */
    public final Context context;

    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully constructed
     * instance.
     */
    public static volatile DataStoreImpl instance;
    public static final DataStoreSingleton singleton;

    static {
        StringDecoder.decode("N1c3AxB6KwsCWgAJF1cXBxZEJw0=");
        singleton = new DataStoreSingleton(null);
    }

    /**
     * <T> 执行任务
     */
    @Override
    public <T> void execute(TaskHandle<T> task, ResultCallback<T> callback) {
        RequestListener.RequestOptions options = task.getRequest().getParams().getOptions();
        options.execute();
        throw null;
    }

    @Override
    public Object save(String filename, String key, Object data, Continuation<? super Unit> continuation) {
        Unit unit;
        // The value must implement Serializable or the cast throws ClassCastException; null data
        // writes nothing, and the caller gets Unit.INSTANCE either way.
        if (data != null) {
            FileCache.open(this.context, filename).put(key, (Serializable) data);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        if (unit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    public DataStoreImpl(Context ctx) {
        this.context = ctx;
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static final class DataStoreSingleton {


        // 获取DataStoreImpl的实例
        public final DataStoreImpl getInstance(Context context) {
            // Lock-free fast path; only a null instance falls through to the locked re-check, so
            // racing first calls end up sharing one instance.
            DataStoreImpl current = DataStoreImpl.getInstance();
            DataStoreImpl created = null;

            if (current != null) {
                return current;
            }

            synchronized (this) {
                DataStoreImpl instance = DataStoreImpl.getInstance();
                if (instance != null) {
                    current = instance;

                } else {
                    // Application context, so the cached instance does not hold the caller's
                    // Activity.
                    Context context2 = context.getApplicationContext();

                    DataStoreImpl newInstance = new DataStoreImpl(context2);
                    DataStoreImpl.setInstance(newInstance);

                    created = newInstance;
                }
            }

            // Reached when another thread created the instance while this one waited on the lock:
            // created stays null and the instance found inside the lock is returned.
            if (created == null) {
                created = current;
            }

            return created;


        }

        public DataStoreSingleton() {

        }

        public DataStoreSingleton(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final DataStoreImpl getInstance() {
        return DataStoreImpl.instance;
    }

    public static final void setInstance(DataStoreImpl dataStore) {
        DataStoreImpl.instance = dataStore;
    }

}
