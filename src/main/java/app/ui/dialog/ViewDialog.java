/*
 * Wraps any View in a title-less Dialog that closes on an outside touch. The dialog applies its
 * size and dim settings to the window each time it is shown. show does nothing unless the context
 * is a live Activity.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ViewDialog extends Dialog {

    public final Context context;
    public final View view;

    public final float dimAmount;
    public int width;
    public int height;

    public ViewDialog(Context context, View view,
                      int width,
                      int height,
                      int themeId,
                      float dimAmount
    ) {
        super(context, themeId);
        this.context = context;
        this.view = view;
        this.width = width;
        this.height = height;
        this.dimAmount = dimAmount;

        // requestWindowFeature must come before setContentView, and both must run before the first
        // show.
        initWindow();
    }

    // Bits set in defaultsMask replace the matching argument with its default value.
    public ViewDialog(
            Context context, View view,
            int width,
            int height,
            int themeId,
            float dimAmount,
            int defaultsMask,
            DefaultConstructorMarker constructorMarker) {
        // For example, mask 12 sets bits 4 and 8, so width and height become -2 (WRAP_CONTENT)
        // while the theme and dim are kept; mask 32 alone keeps the sizes and uses 0.7 dim.
        this(context, view,
                (defaultsMask & 4) != 0 ? -2 : width,
                (defaultsMask & 8) != 0 ? -2 : height,
                (defaultsMask & 16) != 0 ? 0 : themeId,
                (defaultsMask & 32) != 0 ? 0.7f : dimAmount
        );
    }


    @Override
    public void dismiss() {
        try {
            // Returning early when not showing and discarding exceptions lets dismiss be called
            // repeatedly, even after the window is gone.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void show() {
        Activity activity = (context instanceof Activity ? (Activity) context : null);
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // Dismissing first lets a changed width or height take effect when the dialog is shown
        // again.
        if (isShowing()) {
            dismiss();
        }
        Window window = getWindow();
        if (window == null) return;
        // A transparent window background leaves only the content view's own background visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.dimAmount = dimAmount;
        attr.width = width;
        attr.height = height;
        window.setAttributes(attr);
        super.show();
    }


    public final void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(view);
    }
}
