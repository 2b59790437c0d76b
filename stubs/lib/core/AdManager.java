package lib.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/** Update SDK (not in the project): loads a prompt's picture. */
public interface AdManager {
    void load(Activity activity, String url, LoadListener listener);

    void clear(Context context);

    interface LoadListener {
        void onLoaded(Bitmap bitmap);

        void onFailed(String reason);
    }
}
