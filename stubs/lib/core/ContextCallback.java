package lib.core;

/** Update SDK (not in the project): a callback handed a context or a result; answers whether it acted. */
public interface ContextCallback {
    boolean call(Object data);
}
