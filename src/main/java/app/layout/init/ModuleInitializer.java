package app.layout.init;

import android.content.Context;

import app.base.module.container.ContainerBridge;
import app.lifecycle.StringDecoder;
import app.module.ModuleRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleInitializer implements ContainerBridge {
    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ModuleRegistry moduleRegistry = ModuleRegistry.INSTANCE;
        String name = ContainerBridge.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
        moduleRegistry.register(name, this);
    }
}
