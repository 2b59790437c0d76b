package app.telemetry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Map;

import app.cloud.sync.CloudController;

/**
 * Applies what ConfigReceiver hands on: 2 new values, 3 changed values of cached keys, 4 the stored property
 * files read again, 5 one property file written.
 */
public final class UpdateHandler extends Handler {

    public UpdateHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message message) {
        switch (message.what) {
            case 2:
                ConfigCache.putValues((Map<String, String>) message.obj);
                break;
            case 3:
                ConfigCache.updateFromMap((Map<String, String>) message.obj);
                break;
            case 4:
                ConfigCache.preloadAll();
                break;
            case 5:
                CloudController.registerFile((String) message.obj);
                break;
            default:
                break;
        }
    }
}
