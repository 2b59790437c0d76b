package app.device.probe;

import java.lang.reflect.Method;

/**
 * Calls a hidden method by reflection.
 */
public final class ReflectUtils {

    /** Calls className's method on target; null when the method can't be found or called. */
    public static Object invokeMethod(Object target, String className, String methodName, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
