package app.module;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleLocator {
    public static final ModuleLocator instance = new ModuleLocator();
    public static final ModuleLocator INSTANCE = instance;

    public static <T extends Module> T get(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode("Fw=="));
        return ModuleRegistry.instance.get(clazz);
    }
}
