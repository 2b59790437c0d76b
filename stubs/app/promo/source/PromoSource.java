package app.promo.source;

import android.content.Context;

/**
 * Update SDK (not in the project): asks the update and promotion backend for the app's list. The backend can't be
 * had, so every load answers that it wasn't reached (-1) with no list.
 */
public class PromoSource {
    public void load(Context context, String placement, PromoListener listener) {
        listener.onLoaded(false, -1, null);
    }

    public interface PromoListener {
        void onLoaded(boolean success, int code, Object result);
    }
}
