package app.result;

import android.content.Context;

import com.weldeza.bridge.home.CameraConfig;

import java.util.List;

import app.lifecycle.StringDecoder;
import app.core.common.EventLogger;
import app.module.Module;

import kotlin.collections.CollectionsKt;

public interface ResultNavigator extends Module {

    Class<?> getMainActivity();

    Class<?> getDefaultActivity();

    Class<?> getFlowerActivity();

    Class<?> getQrCodeActivity();

    Class<?> getAiActivity();

    Class<?> getWordActivity();

    Class<?> getTranslateActivity();

    Class<?> getCommonSignActivity();

    public final class ResultNavigatorDefaults {
        public static void navigate(ResultNavigator resultNavigator, Context context, CameraConfig cameraConfig, String str, List list, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            resultNavigator.open(context, cameraConfig, (i & 4) != 0 ? StringDecoder.decode("") : str, (i & 8) != 0 ? CollectionsKt.emptyList() : list);
        }
    }

    void open(Context context, CameraConfig cameraConfig, String str, List<String> list);

    boolean isAvailable();

    void refresh();

    /**
     * Logs the event of a screen that is about to open the camera flow.
     */
    default void trackEvent(String event) {
        EventLogger.log(event);
    }

    void openPermission(String inPath);
}
