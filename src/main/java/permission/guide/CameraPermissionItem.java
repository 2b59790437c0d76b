/*
 * Turn-page guide item for the camera permission; its action label is the camera string resource,
 * read through the app context each call.
 */
package permission.guide;

import androidx.annotation.NonNull;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class CameraPermissionItem extends TurnPageItem {

    public CameraPermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdCamera);
    }
}
