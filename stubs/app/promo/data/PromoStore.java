package app.promo.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** Update SDK (not in the project): keeps each package's promotion in the app's preferences, as JSON. */
public class PromoStore {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("promo", Context.MODE_PRIVATE);
    }

    public static String keyFor(String packageName) {
        return "promo_" + packageName;
    }

    public static String encode(PromoItem item) {
        return new Gson().toJson(item);
    }

    public static PromoItem loadItem(Context context, String packageName) {
        String json = prefs(context).getString(keyFor(packageName), null);
        return json == null ? new PromoItem() : new Gson().fromJson(json, PromoItem.class);
    }

    public static void saveItem(Context context, PromoItem item) {
        prefs(context).edit().putString(keyFor(item.packageName), encode(item)).apply();
    }

    public static void clear(Context context, String packageName) {
        prefs(context).edit().remove(keyFor(packageName)).apply();
    }

    public static String computeSignature(PromoItem item) {
        return Integer.toHexString(encode(item).hashCode());
    }

    public static String loadSignature(Context context, String packageName) {
        return computeSignature(loadItem(context, packageName));
    }

    public static int loadFlags(Context context, String packageName) {
        return loadItem(context, packageName).flags;
    }

    public static int loadVersion(Context context, String packageName) {
        return loadItem(context, packageName).versionCode;
    }

    public static void saveTimestamp(Context context, String packageName) {
        PromoItem item = loadItem(context, packageName);
        if (item.flags != -1) {
            item.timestamp = System.currentTimeMillis();
            saveItem(context, item);
        }
    }
}
