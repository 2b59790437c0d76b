package app.core.common.ext;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.lifecycle.StringDecoder;

import lang.ChangeNotifier;
import lang.jvm.functions.Callback2;
import lang.jvm.internal.Checks;

/**
 * Observes the LiveData for the lifetime of the owner and passes every value to the action.
 */
public final class LiveDataExtKt {
    public static final <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Callback2<? super T, ChangeNotifier> action) {
        Checks.checkNotNullParameter(owner, StringDecoder.decode(""));
        Checks.checkNotNullParameter(liveData, StringDecoder.decode(""));
        Checks.checkNotNullParameter(action, StringDecoder.decode(""));
        liveData.observe(owner, value -> action.invoke(value));
    }
}
