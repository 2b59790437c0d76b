/*
 * Turn-page item whose action label depends on a RomDetector check. When the check is true it
 * shows the phone label shared with CallPhonePermissionItem, otherwise the phone-state label.
 */
package permission.guide;

import androidx.annotation.NonNull;

import app.rom.permission.RomDetector;
import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class PhoneStatePermissionItem extends TurnPageItem {

    public PhoneStatePermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(RomDetector.isHuaweiRom() ? GuideStyleIds.guideStyleIdPhone : GuideStyleIds.guideStyleIdPhoneState);
    }

}
