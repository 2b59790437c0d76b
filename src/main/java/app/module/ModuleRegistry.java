package app.module;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.lifecycle.StringDecoder;

import uc8.ud3.ua4.uca_2;

public final class ModuleRegistry {
    public static final ModuleRegistry instance = new ModuleRegistry();
    public static HashMap<String, Module> modules = new HashMap<>();

    public final <T extends Module> void register(String name, T module) {
        uca_2.¤(name, StringDecoder.decode(""));
        uca_2.¤(module, StringDecoder.decode(""));
        modules.put(name, module);
    }

    public final void initAll(Context context, List<? extends Module> list) {
        uca_2.¤(context, StringDecoder.decode(""));
        uca_2.¤(list, StringDecoder.decode(""));
        Iterator<? extends Module> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().init(context);
        }
    }

    public final <T extends Module> T get(Class<T> moduleClass) {
        uca_2.¤(moduleClass, StringDecoder.decode(""));
        Module module = modules.get(moduleClass.getName());
        if (module != null) {
            return (T) module;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }
}
