package app.promo.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Update SDK (not in the project): once a promoted package is installed, its promotion is done. */
public class InstallReceiver extends BroadcastReceiver {
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(new InstallReceiver(), filter, Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() != null) {
            PromoStore.clear(context, intent.getData().getSchemeSpecificPart());
        }
    }
}
