package app.install.pkg;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

import app.info.AppInfo;
import app.promo.data.PromoItem;
import app.promo.data.PromoStore;

/** Update SDK (not in the project): a package's stored promotion with what the device has installed of it. */
public class InstalledAppLoader {
    public static Pair<AppInfo, PromoItem> load(Context context, String packageName) {
        PromoItem item = PromoStore.loadItem(context, packageName);
        if (item.flags == -1) {
            return null;
        }
        PackageInfo installed;
        try {
            installed = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            installed = null;
        }
        return new Pair<>(new AppInfo(item, installed), item);
    }
}
