package app.settings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.text.StringsKt;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsIntentHelper {

    public static final SettingsIntentHelper INSTANCE = new SettingsIntentHelper();

    public final void openManufacturerSettings(Activity act) {
        Intrinsics.checkNotNullParameter(act, StringDecoder.decode(""));
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null) {
            switch (manufacturer.hashCode()) {
                case 74224812:
                    if (!manufacturer.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    openCategorySettings(act);
                    return;
                case 2427:
                    if (!manufacturer.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    openAutoStartSettings(act);
                    return;
                case 2432928:
                    if (!manufacturer.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    openSecuritySettings(act);
                    return;
                case 2582855:
                    if (!manufacturer.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    openSafetySettings(act);
                    return;
                case 3620012:
                    if (!manufacturer.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    openMiuiSettings(act);
                    return;
                case -1675632421:
                    if (!manufacturer.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    openAutoStartManager(act);
                    return;
                case 2141820391:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        openLegacySettings(act);
                        return;
                    }
                    break;
            }
        }
        openDefaultSettings(act);
    }

    public final void openDefaultSettings(Activity act) {
        Intrinsics.checkNotNullParameter(act, StringDecoder.decode(""));
        Intent intent = new Intent();
        intent.addFlags(268435456);
        int version = Build.VERSION.SDK_INT;
        if (version >= 9) {
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), act.getPackageName(), null));
        } else if (version <= 8) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), act.getPackageName());
        }
        act.startActivity(intent);
    }

    public final void openAppDetails(Activity act) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.fromParts(StringDecoder.decode(""), act.getPackageName(), null));
        try {
            act.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public final void openLegacySettings(Activity act) {
        try {
            Intent intent = new Intent();
            intent.setFlags(268435456);
            intent.putExtra(StringDecoder.decode(""), act.getApplicationInfo().packageName);
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            act.startActivity(intent);
        } catch (Exception unused) {
            openAppDetails(act);
        }
    }

    public final void openAutoStartSettings(Activity act) {
        Intrinsics.checkNotNullParameter(act, StringDecoder.decode(""));
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setFlags(268435456);
            intent.putExtra(StringDecoder.decode(""), act.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            act.startActivity(intent);
        } catch (Exception unused) {
            openAppDetails(act);
        }
    }

    public final void openCategorySettings(Activity act) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), act.getPackageName());
            act.startActivity(intent);
        } catch (Exception unused) {
            openAppDetails(act);
        }
    }

    public final void openSecuritySettings(Activity act) {
        try {
            Intent intent = new Intent();
            intent.setFlags(268435456);
            intent.putExtra(StringDecoder.decode(""), act.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            act.startActivity(intent);
        } catch (Exception unused) {
            openAppDetails(act);
        }
    }

    public final void openSafetySettings(Activity act) {
        try {
            Intent intent = new Intent();
            intent.setFlags(268435456);
            intent.putExtra(StringDecoder.decode(""), act.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            act.startActivity(intent);
        } catch (Exception unused) {
            openAppDetails(act);
        }
    }

    public final void openMiuiSettings(Activity act) {
        Intent intent;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(""));
        // Some models skip the first settings page and go straight to the second one
        boolean useSecondPage = false;
        if (StringsKt.contains(model, StringDecoder.decode(""), false)) {
            String model2 = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(model2, StringDecoder.decode(""));
            useSecondPage = !StringsKt.contains(model2, StringDecoder.decode(""), false);
        }
        if (!useSecondPage) {
            String model3 = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(model3, StringDecoder.decode(""));
            if (!StringsKt.contains(model3, StringDecoder.decode(""), false)) {
                intent = new Intent();
                intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
                intent.setAction(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), act.getPackageName());
                try {
                    act.startActivity(intent);
                } catch (Exception unused) {
                    openAppDetails(act);
                }
                return;
            }
        }
        intent = new Intent();
        intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), act.getPackageName());
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            act.startActivity(intent);
        } catch (Exception unused) {
            openAppDetails(act);
        }
    }

    public final void openAutoStartManager(Activity act) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), act.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            act.startActivity(intent);
        } catch (Exception unused) {
            openAppDetails(act);
        }
    }
}
