package app.download;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

import lib.core.AdManager;

/** Update SDK (not in the project): loads a prompt's picture from its URL on a worker thread. */
public class ImageLoader2 implements AdManager {
    @Override
    public void load(Activity activity, final String url, final LoadListener listener) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    listener.onLoaded(bitmap);
                    return;
                }
                listener.onFailed("not a picture");
            } catch (Exception e) {
                listener.onFailed(String.valueOf(e.getMessage()));
            }
        }).start();
    }

    @Override
    public void clear(Context context) {
    }
}
