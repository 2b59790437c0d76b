package app.core.common.ext;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the LiveData for the lifetime of the owner and passes every value to the action.
 */
public final class LiveDataExtKt {
    public static final <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(liveData, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
        liveData.observe(owner, value -> action.invoke(value));
    }
}
