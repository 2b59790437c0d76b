package app.module;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleRegistry {
    public static final ModuleRegistry instance = new ModuleRegistry();
    public static final ModuleRegistry INSTANCE = instance;
    public static HashMap<String, Module> modules = new HashMap<>();

    public static <T extends Module> void register(String name, T module) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(module, StringDecoder.decode(""));
        modules.put(name, module);
    }

    public final void initAll(Context context, List<? extends Module> list) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        Iterator<? extends Module> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().init(context);
        }
    }

    public static <T extends Module> T get(Class<T> moduleClass) {
        Intrinsics.checkNotNullParameter(moduleClass, StringDecoder.decode(""));
        Module module = modules.get(moduleClass.getName());
        if (module != null) {
            return (T) module;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }
}
