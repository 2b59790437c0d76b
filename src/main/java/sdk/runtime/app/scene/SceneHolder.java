package sdk.runtime.app.scene;

import app.control.SessionTracker;

/** The scene an upload is made in: the screen last shown. */
public class SceneHolder {
    public static String getSceneId() {
        return SessionTracker.getInstance().screen;
    }
}
