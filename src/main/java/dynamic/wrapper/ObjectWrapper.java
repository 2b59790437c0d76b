/*
 * Wraps any object in a binder stub and recovers it: unwrap returns the object directly for an
 * in-process ObjectWrapper, and otherwise reads the single non-synthetic declared field of the
 * binder's class by reflection.
 */
package dynamic.wrapper;

import android.os.IBinder;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

import com.google.android.gms.common.internal.Preconditions;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    public final T object;

    public ObjectWrapper(T t) {
        object = t;
    }

    @NonNull
    public static <T> T unwrap(@NonNull final IObjectWrapper iObjectWrapper) {
        // Fast path for a local wrapper; the cast to T is unchecked, so a wrong type fails only at
        // the caller.
        if (iObjectWrapper instanceof ObjectWrapper) return (T)((ObjectWrapper)iObjectWrapper).object;

        IBinder binder = iObjectWrapper.asBinder();
        Field[] declaredFields = binder.getClass().getDeclaredFields();
        Field field = null;
        int count = 0;
        for (final Field field2 : declaredFields) {
            if (!field2.isSynthetic()) {
                ++count;
                field = field2;
            }
        }
        // Exactly one non-synthetic field must exist, but the message reports the total count
        // including synthetic fields.
        if (count != 1) {
            final int length = declaredFields.length;
            final StringBuilder sb = new StringBuilder(64);
            sb.append("Unexpected number of IObjectWrapper declared fields: ");
            sb.append(length);
            throw new IllegalArgumentException(sb.toString());
        }

        Preconditions.checkNotNull(field);
        // A field that is already accessible is rejected before setAccessible opens it.
        if (field.isAccessible()) throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        field.setAccessible(true);
        try {
            return (T)field.get(binder);
        }
        catch (NullPointerException e) {
            throw new IllegalArgumentException("Binder object is null.", e);
        } catch (IllegalAccessException e2) {
            throw new IllegalArgumentException("Could not access the field in remoteBinder.", e2);
        }
    }

    @NonNull
    public static <T> IObjectWrapper wrap(@NonNull T object) {
        return new ObjectWrapper<>(object);
    }
}
