/*
 * Component factory, shared through one static instance, that builds an InstanceIdStore from the
 * Context held in the Firebase component container.
 */
package app.common.task;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextRegistrar implements ComponentFactory {
    public static final ContextRegistrar INSTANCE = new ContextRegistrar();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new InstanceIdStore(componentContainer.get(Context.class));
    }
}
