package app.base.data.source;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.weldeza.common_data.viewmodel.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.data.task.TaskHandle;
import app.callback.RequestListener;
import app.callback.ResultCallback;
import app.core.common.data.store.impl.TaskQueue;

@RunWith(RobolectricTestRunner.class)
public class RepositoryProviderTest {

    public static class StepsViewModel extends BaseViewModel {
    }

    public static class PlainViewModel extends ViewModel {
    }

    static class Task implements TaskHandle<String> {
        boolean cancelled;

        @Override
        public RequestListener<String> getRequest() {
            return null;
        }

        @Override
        public void setCallback(ResultCallback<String> callback) {
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    @Test
    public void viewModelGetsTheRepositoryAndClearsItWhenCleared() {
        Context context = RuntimeEnvironment.getApplication();
        ViewModelStore store = new ViewModelStore();
        StepsViewModel viewModel = new ViewModelProvider(store, RepositoryProvider.INSTANCE.getViewModelFactory(context)).get(StepsViewModel.class);
        assertSame(RepositoryProvider.INSTANCE.getRepository(context), viewModel.repository);

        Task running = new Task();
        TaskQueue.Companion.getInstance().execute(running, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
            }

            @Override
            public void onError(String result, int code, String msg) {
            }
        });
        store.clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(running.cancelled);

        assertThrows(IllegalStateException.class,
                () -> RepositoryProvider.INSTANCE.getViewModelFactory(context).create(PlainViewModel.class));
    }
}
