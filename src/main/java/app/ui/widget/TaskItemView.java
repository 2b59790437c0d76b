/*
 * Builds a task row from an inflated layout and XML attributes: an icon, three texts, a button
 * background, a row background and a button text color. The constructor reads the attributes into
 * fields, turning missing strings into empty ones and missing resources into defaults. bindViews
 * then copies each set value onto its child view. All child lookups go through findView, which
 * memoizes found views in viewCache. The public setters later replace the title, description,
 * button text or button background.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import app.lifecycle.StringDecoder;
import app.ui.theme.DrawableIds;
import app.ui.theme.ViewIds;
import app.ui.theme.LayoutIds;
import app.ui.theme.StyleableIds;

public final class TaskItemView extends FrameLayout {
    
    /**
     * Maps a view id to the child found for it; findView fills it lazily, and only with non-null
     * results.
     */
    public Map<Integer, View> viewCache;
    public int iconRes;
    public String titleText ="";
    public  String descText = "";
    public  String buttonText = "";
    public int buttonBackgroundRes;
    public int backgroundRes;
    public int buttonTextColor;
    
    public TaskItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public TaskItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cache must exist before bindViews, because all of its lookups pass through findView.
        viewCache = new LinkedHashMap<>();
       
        // Inflating with this view as root attaches the layout's children here, where findView
        // later searches for them.
        FrameLayout.inflate(context, LayoutIds.taskItemLayout, this);
        final TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.attrs);
        String title = array.getString(StyleableIds.titleIndex);
        // getString returns null for an absent attribute; an empty string then keeps bindViews
        // from overwriting the layout's own text.
        if (title == null) {
            title = "";
        }
        this.titleText = title;
        String description = array.getString(StyleableIds.descIndex);
        if (description == null) {
            description = "";
        }
        this.descText = description;
        String buttonText = array.getString(StyleableIds.buttonTextIndex);
        if (buttonText == null) {
            buttonText = "";
        }
        this.buttonText = buttonText;
        // getResourceId falls back to the default drawable when the attribute is absent or is not
        // a resource reference.
        this.buttonBackgroundRes = array.getResourceId(StyleableIds.buttonBackgroundIndex, DrawableIds.defaultButtonBackground);
        this.backgroundRes = array.getResourceId(StyleableIds.backgroundIndex, DrawableIds.defaultItemBackground);
        // The fallback color is parsed from the decoded string even when the attribute is present,
        // because arguments are evaluated before getColor runs.
        this.buttonTextColor = array.getColor(StyleableIds.buttonTextColorIndex, Color.parseColor(StringDecoder.decode("QHABX1QGdA==")));
        this.iconRes = array.getResourceId(StyleableIds.iconIndex, DrawableIds.defaultIcon);
        // Recycled only after every value has been copied into a field.
        array.recycle();

        bindViews();
    }
    
    public final void setItemBtnBackground(@DrawableRes int i) {
        Drawable drawable;
        // A missing drawable leaves the current background in place.
        if ((drawable = ContextCompat.getDrawable(getContext(), i)) != null) {
            TextView taskBtn = (TextView)findView(ViewIds.taskBtn);
            if (taskBtn != null) {
                taskBtn.setBackground(drawable);
            }
        }
    }
    
    public final void setItemBtnText(SpannableString spannableString) {
        // A null string is ignored rather than clearing the text.
        if (spannableString != null) {
            TextView taskBtn = (TextView)findView(ViewIds.taskBtn);
            if (taskBtn != null) {
                taskBtn.setText(spannableString);
            }
        }
    }
    
    public final void setItemtaskDesc(SpannableString spannableString) {
        if (spannableString != null) {
            TextView textView = (TextView)findView(ViewIds.taskDesc);
            if (textView != null) {
                textView.setText(spannableString);
            }
        }
    }
    
    public final void setItemtaskTitle(SpannableString spannableString) {
        if (spannableString != null) {
            TextView taskTitle = (TextView)findView(ViewIds.taskTitle);
            if (taskTitle != null) {
                taskTitle.setText(spannableString);
            }
        }
    }
    
    // 查找子View并缓存结果
    public View findView(int i) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(i);
        // Misses are not cached, so an id absent from the layout is searched again on every call;
        // a found view is reused without another tree walk.
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                viewCache.put(i, view);
                return view;
            }
            return null;
        }
        return view;
    }
    
    public final void bindViews() {
        // Each step is skipped for a zero resource id or an empty string, which leaves whatever
        // the inflated layout set.
        if (this.iconRes != 0) {
            ImageView itemTaskIcon = (ImageView)findView(ViewIds.taskIcon);
            if (itemTaskIcon != null) {
                itemTaskIcon.setImageResource(this.iconRes);
            }
        }
        if ((this.titleText.length() > 0)) {
            TextView taskTitle = (TextView)findView(ViewIds.taskTitle);
            if (taskTitle != null) {
                taskTitle.setText(this.titleText);
            }
        }
        if ((this.descText.length() > 0)) {
            TextView textView = (TextView)findView(ViewIds.taskDesc);
            if (textView != null) {
                textView.setText(this.descText);
            }
        }
        if ((this.buttonText.length() > 0)) {
            TextView taskBtn = (TextView)findView(ViewIds.taskBtn);
            if (taskBtn != null) {
                taskBtn.setText(this.buttonText);
            }
        }
        // The attribute background is applied after the button text; both steps target the same
        // cached button view.
        if (this.buttonBackgroundRes != 0) {
            TextView taskBtn = (TextView) findView(ViewIds.taskBtn);
            if (taskBtn != null) {
                taskBtn.setBackground(ContextCompat.getDrawable(getContext(), this.buttonBackgroundRes));
            }
        }
        if (this.backgroundRes != 0) {
            ConstraintLayout taskItem = (ConstraintLayout)findView(ViewIds.taskItem);
            if (taskItem != null) {
                taskItem.setBackground(ContextCompat.getDrawable(getContext(), this.backgroundRes));
            }
        }
        // A color of 0, fully transparent black, counts as unset and is not applied.
        if (this.buttonTextColor != 0) {
            TextView taskBtn = (TextView)findView(ViewIds.taskBtn);
            if (taskBtn != null) {
                taskBtn.setTextColor(this.buttonTextColor);
            }
        }
    }
}
