package app.database.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateBroadcaster extends BroadcastReceiver {
    public static void send(Context context, String action) {
        if (context != null) {
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            try {
                context.sendBroadcast(intent);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
