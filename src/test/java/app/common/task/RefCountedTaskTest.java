package app.common.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.MlKitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class RefCountedTaskTest {

    static class Model extends RefCountedTask {
        final List<String> calls = new ArrayList<>();

        @Override
        public void initialize() {
            calls.add("init");
        }

        @Override
        public void teardown() {
            calls.add("teardown");
        }
    }

    private final Executor direct = Runnable::run;

    @Test
    public void theHandlerRunsACallableOnTheWorkerThreadAndHandsBackItsResult() throws Exception {
        Task<String> task = TaskHandler.getInstance().submit(() -> Thread.currentThread().getName());
        Task<Object> failing = TaskHandler.getInstance().submit(() -> {
            throw new IllegalStateException("boom");
        });
        for (int i = 0; i < 500 && !(task.isComplete() && failing.isComplete()); i++) {
            Thread.sleep(10);
        }
        assertEquals("MLHandler", task.getResult());
        assertEquals(13, ((MlKitException) failing.getException()).getErrorCode());
    }

    @Test
    public void aResourceInitializesOnceWhileHeldAndTearsDownWhenReleased() throws Exception {
        Model model = new Model();
        model.acquire();
        CancellationTokenSource never = new CancellationTokenSource();
        assertEquals("a", model.submit(direct, () -> "a", never.getToken()).getResult());
        assertEquals("b", model.submit(direct, () -> "b", never.getToken()).getResult());
        model.release(direct);
        model.acquire();
        model.submit(direct, () -> "c", never.getToken());
        assertEquals(List.of("init", "teardown", "init"), model.calls);
    }

    @Test
    public void cancelledOrFailingWorkDeliversNoResult() {
        Model model = new Model();
        model.acquire();
        CancellationTokenSource cancelled = new CancellationTokenSource();
        cancelled.cancel();
        assertTrue(model.submit(direct, () -> "x", cancelled.getToken()).isCanceled());
        assertTrue(model.calls.isEmpty());

        Task<Object> failed = model.submit(direct, () -> {
            throw new IllegalArgumentException();
        }, new CancellationTokenSource().getToken());
        assertEquals(13, ((MlKitException) failed.getException()).getErrorCode());
    }
}
