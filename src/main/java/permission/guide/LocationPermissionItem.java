/*
 * Turn-page guide item for a location permission; its action label is the location string
 * resource, read through the app context each call.
 */
package permission.guide;

import androidx.annotation.NonNull;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class LocationPermissionItem extends TurnPageItem {

    public LocationPermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdLocation);
    }
}
