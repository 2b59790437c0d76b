/*
 * Marker module interface adding no members beyond those of Module.
 */
package app.base.module.container;

import app.module.Module;

public interface ContainerBridge extends Module {

}
