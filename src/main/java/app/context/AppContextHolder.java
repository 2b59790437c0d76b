package app.context;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
    public static final AppContextHolder instance = new AppContextHolder();

    public static Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        AppContextHolder.context = context;
    }

}
