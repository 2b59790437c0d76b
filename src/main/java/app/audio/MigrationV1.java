/*
 * Holds one static MMKV handle, which PrefsUtil.putMmkv writes through.
 */
package app.audio;

import com.tencent.mmkv.MMKV;

/**
 * 持有共享的 MMKV 实例
 */
public final class MigrationV1 {

    public static MMKV store;

    static {
        new Initializer();
    }

    public static final class Initializer {
    }
}
