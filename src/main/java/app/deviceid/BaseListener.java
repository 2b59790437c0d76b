/*
 * Abstract base for the SDK's Listener callbacks, passed to query-ID and event requests.
 */
package app.deviceid;

import cn.shuzilm.core.Listener;

public abstract class BaseListener implements Listener {
}
