package app.core.common.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.weldeza.common_data.data.source.TasksRepository;
import com.weldeza.common_data.viewmodel.BaseViewModel;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates ViewModels that extend BaseViewModel and hands each of them the repository.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final TasksRepository repository;

    public ViewModelFactory(TasksRepository repository) {
        Intrinsics.checkNotNullParameter(repository, StringDecoder.decode(""));
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, StringDecoder.decode(""));
            ViewModel instance = modelClass.newInstance();
            if (!(instance instanceof BaseViewModel)) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ((BaseViewModel) instance).setRepository(repository);
            return (T) instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception unchanged, checked ones included.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
