package app.security;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public interface Validator {
    @AnyThread
    boolean acceptStream(@NonNull InputStream stream, @Nullable String name);

    @AnyThread
    boolean acceptSource(@NonNull StringListSource source);
}
