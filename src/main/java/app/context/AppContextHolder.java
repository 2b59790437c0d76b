package app.context;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
    public static final AppContextHolder instance = new AppContextHolder();

    public static Context getContext() {
        return context;
    }

    public static String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int getDefaultIconRes() {
        return context.getApplicationInfo().icon;
    }

    public static String getDefaultMessage() {
        return getAppName();
    }

    public final void setContext(Context context) {
        AppContextHolder.context = context;
    }

}
