package app.toast2;

import android.content.Context;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

/** Update SDK (not in the project): the status toast of a check; a new check takes the old one down. */
public class ToastHelper {
    static Toast current;

    public static void dismiss(Context context) {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    public static void showStatus(Context context, CharSequence status) {
        if (status != null) {
            current = Toast.makeText(context.getApplicationContext(), status, Toast.LENGTH_SHORT);
            ShadowToast.show(current);
        }
    }
}
