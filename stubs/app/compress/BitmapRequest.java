/*
 * Stand-in for the Tiny image compression library's bitmap request (see com.zxy.tiny.Tiny):
 * scales the bitmap down to the options' largest side on a worker thread and answers on the
 * main thread.
 */
package app.compress;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;

public final class BitmapRequest {
    private final Bitmap source;
    private Tiny.BitmapCompressOptions options = new Tiny.BitmapCompressOptions();

    public interface Callback {
        void callback(boolean success, Bitmap bitmap, Throwable t);
    }

    public BitmapRequest(Bitmap source) {
        this.source = source;
    }

    public BitmapRequest withOptions(Tiny.BitmapCompressOptions options) {
        this.options = options;
        return this;
    }

    public void asyncCallback(Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bitmap result = scale(source, options.maxSide);
                main.post(() -> callback.callback(true, result, null));
            } catch (Throwable t) {
                main.post(() -> callback.callback(false, null, t));
            }
        }).start();
    }

    private static Bitmap scale(Bitmap bitmap, int maxSide) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= maxSide) {
            return bitmap;
        }
        float ratio = (float) maxSide / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
    }
}
