/*
 * Calls MiitHelper.getOAID on whichever thread runs it, throws the value away and always returns
 * null. AcListSyncTask submits the shared instance to a background task.
 */
package app.telemetry;

import java.util.concurrent.Callable;

import org.bun.mittmdid.help.MiitHelper;

/**
 * OAID 异步获取 Callable
 *
 * 后台线程调用 MiitHelper.getOAID() 获取匿名设备标识。
 */
public final class OaidFetchCallable<V> implements Callable<V> {

    /** 单例实例 */
    public static final OaidFetchCallable instance = new OaidFetchCallable();

    @Override
    public V call() {
        MiitHelper.getOAID();
        return null;
    }
}
