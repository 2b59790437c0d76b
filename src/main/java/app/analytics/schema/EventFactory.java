/*
 * Factory used through its InstanceCache base, whose create turns a LoggerOptions value into a
 * ModelVisionLogger. The logger gets the app Context and InstanceIdStore from the
 * ComponentRegistry singleton, a ClearcutLoggerConfig built from the same options, and the
 * options' log source. ModelVisionLoggerProvider drives it.
 */
package app.analytics.schema;

import android.content.Context;

import app.common.task.ComponentRegistry;
import app.common.task.InstanceCache;
import app.common.task.InstanceIdStore;

public final class EventFactory extends InstanceCache {
    /**
     * The argument is not read; ModelVisionLoggerProvider passes null.
     */
    public EventFactory(FactoryArgs args) {
    }

    @Override
    public final Object create(Object obj) {
        LoggerOptions loggerOptions = (LoggerOptions) obj;
        // Touches ModelVisionLogger so its static state is initialized first.
        Object sharedState = ModelVisionLogger.SHARED_STATE;
        ComponentRegistry instance = ComponentRegistry.getInstance();
        Context context = ComponentRegistry.getInstance().getContext();
        ClearcutLoggerConfig config = new ClearcutLoggerConfig(context, loggerOptions);
        // Taken from the options, so loggers built for different options report under their own
        // source.
        String logSource = loggerOptions.getLogSource();
        Context loggerContext = instance.getContext();
        InstanceIdStore instanceIdStore = instance.get(InstanceIdStore.class);
        return new ModelVisionLogger(loggerContext, instanceIdStore, config, logSource);
    }

}
