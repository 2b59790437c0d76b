package com.weldeza.stepcount.common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldeza.stepcount.R;

/**
 * Title bar of the tool and title screens: a back icon at its start whose click the screen sets,
 * and a help icon at its end once the screen sets its click.
 */
public final class TitleBar extends FrameLayout {

    private final ImageView leftIcon;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftIcon = new ImageView(context);
        leftIcon.setImageResource(R.drawable.icon_tool_bar_back);
        addView(leftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setLeftIconOnClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    public void setRightIconOnClickListener(View.OnClickListener listener) {
        ImageView rightIcon = new ImageView(getContext());
        rightIcon.setImageResource(R.drawable.icon_tool_bar_help);
        addView(rightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        rightIcon.setOnClickListener(listener);
    }
}
