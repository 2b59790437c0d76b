package app.remote.provider.common;

public final class CommonComponent {

    public CommonComponent(app.common.task.ComponentRegistry componentRegistry) {
        // The registry argument is not stored. Construction only runs the "common" check.
        vendor.sdk.platform.services.internal.support.ComponentChecks.require("common");
    }
}
