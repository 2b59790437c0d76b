package app.module;

import app.lifecycle.StringDecoder;

import uc8.ud3.ua4.uca_2;

public final class ModuleLocator {
    public static final ModuleLocator instance = new ModuleLocator();

    public final <T extends Module> T locate(Class<T> clazz) {
        uca_2.¤(clazz, StringDecoder.decode("Fw=="));
        return ModuleRegistry.instance.get(clazz);
    }
}
