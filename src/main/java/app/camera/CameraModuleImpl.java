package app.camera;

import android.content.Context;
import android.content.Intent;

import com.weldeza.bridge.home.CameraConfig;
import com.weldeza.stepcount.home.camera.CameraFragment;

import java.util.List;

import app.account.bridge.AccountBridge;
import app.common.AppSettings;
import app.common.TokenHolder;
import app.context.AppContextHolder;
import app.lifecycle.StringDecoder;
import app.module.ModuleRegistry;
import app.result.ResultNavigator;
import app.ui.widget.CameraHostActivity;
import app.ui.widget.ClipboardActivity;
import app.ui.widget.ImageResultActivity;
import app.ui.widget.MainActivity;
import app.ui.widget.PermissionActivity2;
import app.ui.widget.ResultPageActivity;
import app.ui.widget.ScanResultActivity;
import app.ui.widget.SignResultActivity;
import app.ui.widget.TranslateActivity;
import app.ui.widget.WordResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraModuleImpl implements ResultNavigator {
    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ModuleRegistry moduleRegistry = ModuleRegistry.INSTANCE;
        String key = ResultNavigator.class.getName();
        Intrinsics.checkNotNullExpressionValue(key, StringDecoder.decode(""));
        moduleRegistry.register(key, this);
    }

    @Override
    public Class<?> getMainActivity() {
        return MainActivity.class;
    }

    @Override
    public void open(Context context, CameraConfig cameraConfig, String inPath, List<String> authorization) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cameraConfig, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(inPath, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(authorization, StringDecoder.decode(""));
        CharSequence token = TokenHolder.instance.getToken();
        boolean tokenIsEmpty = token == null || token.length() == 0;
        if (tokenIsEmpty && !authorization.isEmpty()) {
            TokenHolder.instance.setToken(authorization.get(0));
            TokenHolder.instance.setSecret(authorization.get(1));
        }

        ModuleRegistry.INSTANCE.get(AccountBridge.class).isLoggedIn();
        ModuleRegistry.INSTANCE.get(AccountBridge.class).getTargetClass();
        Intent intent = new Intent(context, CameraHostActivity.class);
        intent.putExtra(CameraFragment.ARG_CONFIG, cameraConfig);
        context.startActivity(intent);
    }

    @Override
    public void openPermission(String inPath) {
        Intrinsics.checkNotNullParameter(inPath, StringDecoder.decode(""));
        PermissionActivity2.companion.launch(AppContextHolder.getContext());
    }

    @Override
    public Class<?> getCommonSignActivity() {
        return SignResultActivity.class;
    }

    @Override
    public Class<?> getTranslateActivity() {
        return TranslateActivity.class;
    }

    @Override
    public Class<?> getQrCodeActivity() {
        return ClipboardActivity.class;
    }

    @Override
    public Class<?> getAiActivity() {
        return ScanResultActivity.class;
    }

    @Override
    public Class<?> getDefaultActivity() {
        return ResultPageActivity.class;
    }

    @Override
    public Class<?> getFlowerActivity() {
        return ImageResultActivity.class;
    }

    @Override
    public void refresh() {
        AppSettings.instance.setFlag();
    }

    @Override
    public boolean isAvailable() {
        return AppSettings.instance.isFlag();
    }

    @Override
    public Class<?> getWordActivity() {
        return WordResultActivity.class;
    }
}
