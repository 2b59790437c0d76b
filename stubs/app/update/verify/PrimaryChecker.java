package app.update.verify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.info.AppInfo;

/** Update SDK (not in the project): whether the app itself opens the link. */
public class PrimaryChecker {
    public boolean check(Context context, AppInfo app, String url) {
        if (url == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.packageName);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
