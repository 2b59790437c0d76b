/*
 * Turn-page guide item for a calendar permission; its action label is the calendar string
 * resource, read through the app context each call.
 */
package permission.guide;

import androidx.annotation.NonNull;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class CalendarPermissionItem extends TurnPageItem {

    public CalendarPermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdCalendar);
    }
}
