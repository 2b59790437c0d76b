package core.base.module.router;

import app.module.Module;

/**
 * The module that names the screen the app starts over at.
 */
public interface ActivityRouter extends Module {
    Class<?> getTargetClass();
}
