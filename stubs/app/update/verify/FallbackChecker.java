package app.update.verify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.info.AppInfo;

/** Update SDK (not in the project): whether any app opens the link. */
public class FallbackChecker {
    public boolean check(Context context, AppInfo app, String url) {
        return url != null && new Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(context.getPackageManager()) != null;
    }
}
