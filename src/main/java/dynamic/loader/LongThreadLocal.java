/*
 * Thread-local whose value in each thread starts as a boxed Long zero.
 */
package dynamic.loader;

public final class LongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
