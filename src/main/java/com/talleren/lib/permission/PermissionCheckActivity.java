package com.talleren.lib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

import app.permission.rule.AlwaysGrantedPermission;
import app.permission.rule.DocumentTreePermission;
import app.rom.permission.AppSettingsUtils;
import app.rom.permission.ChainedPermissionCallback;
import app.rom.permission.PermissionChecker;
import app.rom.permission.PermissionSpUtils;
import app.rom.permission.PermissionUtils;

/**
 * Translucent screen that walks the keys of one request in order. A runtime permission gets the
 * system dialog until it is denied for good; every other key, and a runtime permission denied for
 * good, opens its settings screen and is checked again when the user comes back. Each key is
 * reported through onResult/onGranted/onDenied, the whole request through onResult(denied, keys).
 */
public class PermissionCheckActivity extends Activity {
    /**
     * A callback cannot travel in an Intent, so start() leaves it here for the next onCreate.
     */
    public static ChainedPermissionCallback pendingCallback;

    public ChainedPermissionCallback callback;
    public ArrayList<String> permissions;
    public final ArrayList<String> deniedPermissions = new ArrayList<>();
    public int index;
    /**
     * Set while a settings screen of the current key is open; checked when this screen resumes.
     */
    public boolean inSettings;
    public boolean paused;

    public static void start(@NonNull Context context, @NonNull ArrayList<String> permissions, ChainedPermissionCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, PermissionCheckActivity.class);
        intent.putStringArrayListExtra("permissions", permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (!PermissionUtils.animationEnabled && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pendingCallback;
        pendingCallback = null;
        permissions = getIntent().getStringArrayListExtra("permissions");
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        checkNext();
    }

    public void checkNext() {
        if (index >= permissions.size()) {
            if (callback != null) {
                callback.onResult(!deniedPermissions.isEmpty(), deniedPermissions.toArray(new String[0]));
            }
            if (PermissionUtils.autoFinish) {
                finish();
                if (!PermissionUtils.animationEnabled) {
                    overridePendingTransition(0, 0);
                }
            }
            return;
        }
        String permission = permissions.get(index);
        PermissionChecker checker = PermissionUtils.getChecker(permission);
        if (checker instanceof AlwaysGrantedPermission && AppSettingsUtils.shouldShowRationale(this, permission)) {
            PermissionSpUtils.setApplyFlag(this, permission);
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1001);
            return;
        }
        inSettings = checker.jumpToSettings(this, permission);
        // Only a pause after this jump means the settings screen came up.
        paused = false;
        if (!inSettings) {
            report(permission);
            return;
        }
        if (callback != null) {
            callback.onPermissionShow(this, permission);
        }
    }

    public void report(String permission) {
        boolean granted = PermissionUtils.getChecker(permission).isGranted(this, permission);
        if (callback != null) {
            callback.onResult(permission, granted);
            if (granted) {
                callback.onGranted(permission);
            } else {
                callback.onDenied(this, permission);
            }
        }
        if (!granted) {
            deniedPermissions.add(permission);
        }
        index++;
        checkNext();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, names, grantResults);
        if (index < permissions.size()) {
            report(permissions.get(index));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DocumentTreePermission.REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            getContentResolver().takePersistableUriPermission(data.getData(),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (inSettings && paused && index < permissions.size()) {
            inSettings = false;
            report(permissions.get(index));
        }
    }
}
