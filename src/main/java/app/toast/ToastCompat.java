package app.toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.lang.reflect.Field;

import app.lifecycle.StringDecoder;

public class ToastCompat {
    static {
        StringDecoder.decode("");
    }

    public static final String toastFieldName = StringDecoder.decode("");
    public static final String handlerFieldName = StringDecoder.decode("");

    public static Toast currentToast;
    public static Field toastField;
    public static Field handlerField;
    public static boolean reflectionReady = false;

    // 兼容方法：dp转px
    public static int dpToPx(Context context, float dpVal) {
        return convertDpToPx(context, dpVal);
    }

    public static Toast getCurrentToast() {
        return currentToast;
    }

    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return currentToast;
    }

    public static void show(Context context, CharSequence text, int duration) {
        if (Build.VERSION.SDK_INT == 25) {
            Runnable toastRunnable = new ToastRunnable(context, text, duration);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(toastRunnable);
                }
            } else {
                new Handler(context.getMainLooper()).post(toastRunnable);
            }
        } else {
            ShadowToast.show(Toast.makeText(context, text, duration));
        }
    }
    
    public static int convertDpToPx(Context context, float dpValue) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dpTopx = metrics.density;
        return (int) (dpValue * dpTopx + 0.5f);
    }

    public static void applyHook(Toast toast) {
        hookHandler(toast);
    }

    public static boolean isLegacyApi() {
        return (Build.VERSION.SDK_INT == 25) || (Build.VERSION.SDK_INT == 24);
    }

    // 在 API 24/25 上替换 Toast 内部的 Handler，吞掉其中抛出的异常
    public static void hookHandler(Toast toast) {
        if (!isLegacyApi()) {
            return;
        }

        try {
            if (!reflectionReady) {
                toastField = Toast.class.getDeclaredField(toastFieldName);
                toastField.setAccessible(true);

                handlerField = toastField.getType().getDeclaredField(handlerFieldName);
                handlerField.setAccessible(true);
                reflectionReady = true;
            }

            Object tn = toastField.get(toast);
            Handler originalHandler = (Handler) handlerField.get(tn);
            if (!(originalHandler instanceof SafeToastHandler)) {
                handlerField.set(tn, new SafeToastHandler(originalHandler));
            }
        } catch (Exception e) {
            // 反射失败则不进行 Hook，确保逻辑不崩溃
        }
    }

    public static class SafeToastHandler extends Handler {
        public Handler target;

        public SafeToastHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                // 捕获全部异常，避免崩溃
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (target != null) {
                    target.handleMessage(msg);
                }
            } catch (Exception e) {
                // 捕获全部异常，避免崩溃
            }
        }
    }

    public static class ToastRunnable implements Runnable {
        public Context context;
        public CharSequence text;
        public int duration;

        public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        public int xOffset = 0;
        public int yOffset = 0;

        public ToastRunnable(Context context, CharSequence text, int duration) {
            this(context, text, duration, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dpToPx(context, 64));
        }

        public ToastRunnable(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.text = text;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @Override
        @SuppressLint("ShowToast")
        public void run() {
            try {
                if (ToastCompat.getCurrentToast() == null) {
                    ToastCompat.setCurrentToast(Toast.makeText(context, text, duration));
                } else {
                    ToastCompat.getCurrentToast().setText(text);
                    ToastCompat.getCurrentToast().setDuration(duration);
                }
                ToastCompat.applyHook(ToastCompat.getCurrentToast());
                ToastCompat.getCurrentToast().setGravity(gravity, xOffset, yOffset);
                ShadowToast.show(ToastCompat.getCurrentToast());
            } catch (Exception e) {
                // 捕获异常防止 Toast 执行异常导致整个任务崩溃
            }
        }
    }
}
