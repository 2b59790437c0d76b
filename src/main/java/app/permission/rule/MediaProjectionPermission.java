package app.permission.rule;

import android.app.Activity;
import android.content.Context;
import android.media.projection.MediaProjectionManager;

import androidx.annotation.NonNull;

import app.rom.permission.FixedTaskChecker;

/**
 * Screen capture. The user's consent lasts one capture session, so it is never held beforehand and
 * each request shows the system consent dialog.
 */
public final class MediaProjectionPermission extends FixedTaskChecker {

    @Override
    public boolean jump(@NonNull Activity activity) {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), 1025);
        return true;
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return false;
    }
}
