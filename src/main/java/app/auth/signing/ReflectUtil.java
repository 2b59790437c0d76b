/*
 * Calls a public static method chosen by class name and method name through reflection.
 */
package app.auth.signing;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * A null args selects the no-argument method and ignores argsClass; otherwise argsClass must
     * match the parameter types, and lookup or invocation failures propagate as checked
     * exceptions.
     */
    public static Object invoke(String className, String methodName, Class[] argsClass, Object... args)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class clazz = Class.forName(className);
        if (args == null) {
            Method method = clazz.getMethod(methodName);
            return method.invoke(null);
        } else {
            Method method = clazz.getMethod(methodName, argsClass);
            return method.invoke(null, args);
        }
    }

}
