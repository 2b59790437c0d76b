package app.ui.base.toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.lang.reflect.Field;

public class ToastCompat {

    public static Field tnField;
    public static Field handlerField;

    public static Toast currentToast;

    public static Toast getCurrentToast() {
        return currentToast;
    }

    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return toast;
    }

    /**
     * 弹出toast
     * @param context 上下文信息
     * @param message 需要显示的消息
     * @param duration 显示的时长
     */
    public static void show(Context context, CharSequence message, int duration) {
        if (Build.VERSION.SDK_INT == 25) {
            ToastRunnable toastRunnable = new ToastRunnable(context, message, duration);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(toastRunnable);
                }
            } else {
                Handler mainHandler = new Handler(context.getMainLooper());
                mainHandler.post(toastRunnable);
            }
        } else {
            ShadowToast.show(Toast.makeText(context, message, duration));
        }

    }

    /**
     * @param dp dp数值
     * @return 转换后的像素值
     */
    public static int dpToPx(Context context, float dp) {
        return convertDp(context, dp);
    }

    /**
     * 包装原有的Handler, 吞掉分发消息时抛出的异常
     */
    public static class ToastHandler extends Handler {
        public Handler delegate;

        public ToastHandler(Handler delegate) {
            this.delegate = delegate;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (this.delegate != null) {
                    this.delegate.handleMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception ignored) {

            }
        }
    }

    public static int convertDp(Context context, float dp) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }

    public static boolean reflectionReady = false;

    public static void hook(Toast toast) {
        hookHandler(toast);
    }

    public static boolean needsHook() {
        return  Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24;
    }

    public static void hookHandler(Toast toast) {
        if (!needsHook()) {
            //如果不符合hook的条件 则直接return
            return;
        }
        try {
            if (!reflectionReady) {
                tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);
                handlerField = tnField.getType().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
                reflectionReady = true;
            }
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            if (!(preHandler instanceof ToastHandler)) {
                handlerField.set(tn, new ToastHandler(preHandler));
            }
        } catch (Exception e) {

        }
    }

    public static class ToastRunnable implements Runnable {
        public Context context;
        public CharSequence message;
        public int duration;
        public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        public int xOffset = 0;
        public int yOffset = 0;

        public ToastRunnable(Context context, CharSequence message, int duration) {
            this(context, message, duration, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dpToPx(context, 64));
        }

        public ToastRunnable(Context context, CharSequence message, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.message = message;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @SuppressLint("ShowToast")
        @Override
        public void run() {
            try {
                if (ToastCompat.getCurrentToast() == null) {
                    ToastCompat.setCurrentToast(
                            Toast.makeText(context, message, duration));
                } else {
                    ToastCompat.getCurrentToast().setText(message);
                    ToastCompat.getCurrentToast().setDuration(duration);
                }
                hook(ToastCompat.getCurrentToast());
                ToastCompat.getCurrentToast().setGravity(gravity, xOffset, yOffset);
                ShadowToast.show(ToastCompat.getCurrentToast());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
