/*
 * A Toast subclass whose constructor and show only delegate to Toast.
 */
package app.auth.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * 自定义吐司
 */
public final class CustomToast extends Toast {
    public CustomToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
    }
}
