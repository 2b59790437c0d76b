package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.lifecycle.StringDecoder;
import app.rom.permission.FixedTaskChecker;

public class PermissionHelper extends FixedTaskChecker {

    @Override
    public boolean jump(@NonNull Activity activity) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.parse(StringDecoder.decode("") + activity.getPackageName()));
        activity.startActivityForResult(intent, 1024);

        return true;
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        if (Build.VERSION.SDK_INT >= 30)
            return Environment.isExternalStorageManager();

        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

}
