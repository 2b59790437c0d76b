/*
 * Inflates a layout into this frame, keeps two of its children, and uses setFocus to swap the list
 * child's background between focused and unfocused drawables.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.res.DrawableIds;
import app.ui.res.ViewIds;
import app.ui.res.LayoutIds;
import app.result.Placeholder;

public final class FocusItemView extends FrameLayout {

    public View listView;
    public TextView progressView;

    public FocusItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setFocus(boolean focus) {
        if (focus) {
            View v = this.listView;
            if (v != null) {
                // The drawable is fetched on every call; a null listView, as when the layout lacks
                // that id, makes setFocus do nothing.
                v.setBackground(getContext().getDrawable(DrawableIds.focusedBackground));
            }
        } else {
            View v = this.listView;
            if (v != null) {
                v.setBackground(getContext().getDrawable(DrawableIds.unfocusedBackground));
            }
        }
    }

    public void setUi(@NonNull Placeholder placeholder) {
        placeholder.value();
        throw null;
    }

    public final void initViews(Context context) {
        // Inflating with this view as root attaches the layout here, so the lookups below search
        // it; the cast fails if the progress id is not a TextView.
        FrameLayout.inflate(context, LayoutIds.focusItemLayout, this);
        this.listView = findViewById(ViewIds.listId);
        this.progressView = (TextView) findViewById(ViewIds.progressId);
    }

}
