/*
 * Turn-page guide item for a contacts permission; its action label is the contacts string
 * resource, read through the app context each call.
 */
package permission.guide;

import androidx.annotation.NonNull;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class ContactsPermissionItem extends TurnPageItem {

    public ContactsPermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdContacts);
    }
}
