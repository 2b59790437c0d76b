package com.talleren.lib.permission.ui.internal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import permission.guide.ui.PermissionGuide;
import permission.guide.ui.PermissionGuideItem;

/**
 * Shows a guide item's instruction, in the colours of the guide config.
 */
public class GuideView extends TextView {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(PermissionGuideItem item) {
        setBackgroundColor(PermissionGuide.getConfig().getBackgroundColor());
        setTextColor(PermissionGuide.getConfig().getTextColor());
        setText(item.getMessage());
    }

    public void reset() {
        setText(null);
    }

    public void recycle() {
        reset();
        setBackground(null);
    }
}
