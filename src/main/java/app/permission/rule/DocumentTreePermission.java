package app.permission.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.rom.permission.FixedTaskChecker;

/**
 * Access to a private folder, granted by picking it in the system document-tree picker;
 * PermissionCheckActivity keeps the picked tree's permission.
 */
public final class DocumentTreePermission extends FixedTaskChecker {
    public static final int REQUEST_CODE = 1026;

    @Override
    public boolean jump(@NonNull Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 1026);
        return true;
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return !context.getContentResolver().getPersistedUriPermissions().isEmpty();
    }
}
