/*
 * Click guide item whose message is styled rather than plain: the formatted text gets a colour
 * span around the action label. It supplies its own button text, the same resource
 * PermissionItemBase uses, because it extends PermissionGuideItem directly.
 */
package permission.guide;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

import permission.guide.ui.GuideDimenIds;
import permission.guide.ui.GuideStyleIds;
import permission.guide.ui.PermissionGuideItem;
import app.context.AppContextHolder;

public final class HighlightTextItem extends PermissionGuideItem {

    public HighlightTextItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final ActionType getActionType() {
        return ActionType.CLICK;
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdPrivateFile);
    }

    @Override
    public final CharSequence getMessage() {
        // The format string must contain the action label with at least one character on each
        // side, or the span bounds below fall outside the text.
        String txt = AppContextHolder.getContext().getString(GuideStyleIds.guideStylePrivateFileFormat, getActionLabel());
        // The span runs from one before the label to one after it. Example: the label has length 3
        // and starts at index 4, so the span is [3, 8). Because it is EXCLUSIVE_INCLUSIVE, text
        // appended at its end would extend it, but text inserted at its start would not.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txt);
        //高亮操作文案及其前后各一个字符
        spannableStringBuilder.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(GuideDimenIds.guideHighlightColor)),
            txt.indexOf(getActionLabel().toString()) - 1, txt.indexOf(getActionLabel().toString()) + getActionLabel().length() + 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public final CharSequence getButtonText() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdButton);
    }

}
