package app.service.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Names one service to bind, by action and package or by component, with the bind flags; the
 * supervisor keeps one connection state for each key.
 */
public final class ServiceKey {
    @Nullable
    public final String action;
    @Nullable
    public final String packageName;
    @Nullable
    public final ComponentName componentName;
    public final int flags;

    public ServiceKey(String action, String packageName, int flags) {
        this.action = action;
        this.packageName = packageName;
        this.componentName = null;
        this.flags = flags;
    }

    public ServiceKey(ComponentName componentName, int flags) {
        this.action = null;
        this.packageName = componentName.getPackageName();
        this.componentName = componentName;
        this.flags = flags;
    }

    public Intent getBindIntent(Context context) {
        return componentName != null ? new Intent().setComponent(componentName) : new Intent(action).setPackage(packageName);
    }

    public int getFlags() {
        return flags;
    }

    @Nullable
    public ComponentName getComponentName() {
        return componentName;
    }

    @Nullable
    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServiceKey)) {
            return false;
        }
        ServiceKey other = (ServiceKey) o;
        return flags == other.flags && Arrays.equals(new Object[]{action, packageName, componentName}, new Object[]{other.action, other.packageName, other.componentName});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{action, packageName, componentName, flags});
    }

    @Override
    public String toString() {
        return componentName != null ? componentName.flattenToString() : action;
    }
}
