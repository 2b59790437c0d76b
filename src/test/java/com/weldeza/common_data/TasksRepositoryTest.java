package com.weldeza.common_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weldeza.common_data.data.source.TasksRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import app.base.data.source.store.local.DataStoreImpl;
import app.base.data.source.store.local.cache.FileCache;
import app.base.data.task.TaskHandle;
import app.callback.RequestListener;
import app.callback.ResultCallback;
import app.core.common.data.store.impl.TaskQueue;
import app.core.common.util.CacheDirs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class TasksRepositoryTest {

    static class Task implements TaskHandle<String> {
        ResultCallback<String> callback;
        boolean cancelled;

        @Override
        public RequestListener<String> getRequest() {
            return null;
        }

        @Override
        public void setCallback(ResultCallback<String> callback) {
            this.callback = callback;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    // The repository as RepositoryProvider.getRepository joins it.
    private TasksRepository repository(Context context) {
        return TasksRepository.Companion.getInstance(context.getApplicationContext(),
                TaskQueue.Companion.getInstance(), DataStoreImpl.singleton.getInstance(context.getApplicationContext()));
    }

    @Test
    public void savedDataLandsInTheFileCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TasksRepository repository = repository(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.save("steps", "today", 1234, continuation));
        // The store keeps the context it was first made with.
        Context storeContext = DataStoreImpl.singleton.getInstance(context).context;
        File file = new File(new File(CacheDirs.Companion.resolve(storeContext, false, true), "steps"), "" + "today".hashCode());
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            assertEquals(1234, in.readObject());
        }
    }

    @Test
    public void clearCancelsTheTasksStillRunning() throws Exception {
        TasksRepository repository = repository(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                results.add(result);
            }

            @Override
            public void onError(String result, int code, String msg) {
                results.add(code + msg);
            }
        };
        Task done = new Task();
        Task running = new Task();
        TaskQueue.Companion.getInstance().execute(done, callback);
        TaskQueue.Companion.getInstance().execute(running, callback);
        done.callback.onResult("1234 steps");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.clear(continuation));
        assertEquals(List.of("1234 steps"), results);
        assertFalse(done.cancelled);
        assertTrue(running.cancelled);
    }

    @Test
    public void aFileLargerThanTheCacheLimitIsStillStoredAndPutReturns() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tiny");
        FileCache cache = FileCache.open(dir, 10L, Integer.MAX_VALUE);
        Thread put = new Thread(() -> cache.put("today", new byte[100]));
        put.setDaemon(true);
        put.start();
        put.join(10000);
        assertFalse(put.isAlive());
        assertEquals(100, new File(dir, "" + "today".hashCode()).length());
    }
}
