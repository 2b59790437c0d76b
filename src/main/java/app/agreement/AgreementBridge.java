package app.agreement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldeza.bridge.paster.PasteManager;
import com.weldeza.stepcount.wp.BaseHomeWPAct;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.dialog.ConfirmDialog;
import app.device.probe.BrandStore;
import app.lifecycle.StringDecoder;
import app.module.ModuleRegistry;
import app.rom.permission.ChainedPermissionCallback;
import app.ui.theme.EncodedStrings;
import app.ui.widget.MainTabActivity;
import app.ui.widget.WebViewActivity2;
import permission.guide.ui.PermissionGuide;

import app.base.module.login.LoginBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementBridge implements LoginBridge {
    @Override
    public void openUrl(Context context, String title, String url, boolean flag) {
        Intrinsics.checkNotNull(title, StringDecoder.decode(""));
        Intrinsics.checkNotNull(url, StringDecoder.decode(""));
        if (context != null) {
            if (BrandStore.shouldUseSystemBrowser()) {
                Intent intent = new Intent(StringDecoder.decode(""));
                Uri parse = Uri.parse(url);
                Intrinsics.checkNotNullExpressionValue(parse, StringDecoder.decode(""));
                intent.setData(parse);
                context.startActivity(intent);
                return;
            }
            Intent webIntent = new Intent(context, WebViewActivity2.class);
            webIntent.putExtra(StringDecoder.decode(""), title);
            webIntent.putExtra(StringDecoder.decode(""), url);
            webIntent.putExtra(StringDecoder.decode(""), flag);
            context.startActivity(webIntent);
        }
    }

    @Override
    public void requestPermissions(final Context context, final List<String> list, final Function0<Unit> onGranted, final Function0<Unit> onDenied) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(list, StringDecoder.decode(""));
        Intrinsics.checkNotNull(onGranted, StringDecoder.decode(""));
        Intrinsics.checkNotNull(onDenied, StringDecoder.decode(""));
        ChainedPermissionCallback chainedPermissionCallback = new ChainedPermissionCallback() {
            @Override
            public void onResult(boolean result, String... permissions) {
                Intrinsics.checkNotNull(permissions, StringDecoder.decode(""));
                super.onResult(result, Arrays.copyOf(permissions, permissions.length));
                Iterator<String> iterator = list.iterator();
                // Reports the list as a whole: denied if any permission is missing.
                while (iterator.hasNext()) {
                    if (!PermissionGuide.isGranted(context, iterator.next())) {
                        onDenied.invoke();
                        return;
                    }
                }
                onGranted.invoke();
            }
        };
        Object[] array = list.toArray(new String[0]);
        if (array != null) {
            String[] strArr = (String[]) array;
            PermissionGuide.request(context, chainedPermissionCallback, Arrays.copyOf(strArr, strArr.length));
            return;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    @Override
    public void showDialog(Context context, Function0<Unit> onConfirm, Function0<Unit> onCancel, String message) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(onConfirm, StringDecoder.decode(""));
        Intrinsics.checkNotNull(onCancel, StringDecoder.decode(""));
        Intrinsics.checkNotNull(message, StringDecoder.decode(""));
        new ConfirmDialog(context, onConfirm, onCancel, message).show();
    }

    @Override
    public void setAgreed(boolean agreed) {
        BaseHomeWPAct.Companion companion = BaseHomeWPAct.Companion;
        companion.setAgreed(agreed);
    }

    @Override
    public String getTitle() {
        PasteManager instance = PasteManager.INSTANCE;
        return instance.getUserAgreement();
    }

    @Override
    public Class<?> getTargetClass() {
        return MainTabActivity.class;
    }

    @Override
    public String getMessage() {
        PasteManager instance = PasteManager.INSTANCE;
        return instance.getPrivacyAgreement();
    }

    @Override
    public List<String> getPermissionList() {
        EncodedStrings instance = EncodedStrings.INSTANCE;
        return instance.getItems();
    }

    @Override
    public boolean hasPermissions(Context context, List<String> list) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(list, StringDecoder.decode(""));
        return PermissionGuide.hasPermissions(context, list);
    }

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        ModuleRegistry registry = ModuleRegistry.INSTANCE;
        String name = LoginBridge.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
        registry.register(name, this);
    }
}
