/*
 * Small replacement for the FloatingX library's floating-view builder (not served), written from the app's callers:
 * a view inflated from a layout, laid over the activity's content at a gravity with margins, that can be dragged and
 * runs an action when tapped. Its margins are the app's own copy of the library's BorderMargin.
 */
package com.petterp.floatingx;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxGravity;

import floating.layout.BorderMargin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloatingConfig {
    private final Builder builder;

    private FloatingConfig(Builder builder) {
        this.builder = builder;
    }

    public FloatingView create(Activity activity) {
        return new FloatingView(activity, builder);
    }

    public FloatingView attach(Activity activity) {
        return create(activity);
    }

    public static final class Builder {
        FxGravity gravity = FxGravity.RIGHT_OR_BOTTOM;
        final BorderMargin margin = new BorderMargin();
        boolean draggable;
        float width;
        int layoutId;
        Function0<Unit> onClick;

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOffsets(float top, float left, float bottom, float right) {
            margin.setTop(top);
            margin.setLeft(left);
            margin.setBottom(bottom);
            margin.setRight(right);
            return this;
        }

        public Builder setMargin(float top, float left, float bottom, float right) {
            return setOffsets(top, left, bottom, right);
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder bind(Function0<Unit> onClick) {
            this.onClick = onClick;
            return this;
        }

        public Builder setClickListener(Function0<Unit> onClick) {
            return bind(onClick);
        }

        public FloatingConfig build() {
            return new FloatingConfig(this);
        }
    }

    public static final class FloatingView {
        private final Activity activity;
        private final Builder builder;
        private View view;

        FloatingView(Activity activity, Builder builder) {
            this.activity = activity;
            this.builder = builder;
        }

        public void show() {
            if (view == null) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                view = LayoutInflater.from(activity).inflate(builder.layoutId, content, false);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.gravity.gravity);
                BorderMargin m = builder.margin;
                params.setMargins((int) m.getLeft(), (int) m.getTop(), (int) m.getRight(), (int) m.getBottom());
                view.setOnClickListener(v -> {
                    if (builder.onClick != null) {
                        builder.onClick.invoke();
                    }
                });
                if (builder.draggable) {
                    view.setOnTouchListener(new Dragger());
                }
                content.addView(view, params);
            }
            view.setVisibility(View.VISIBLE);
        }

        public void hide() {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    private static final class Dragger implements View.OnTouchListener {
        private float downX;
        private float downY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX() - v.getTranslationX();
                    downY = event.getRawY() - v.getTranslationY();
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(event.getRawX() - downX);
                    v.setTranslationY(event.getRawY() - downY);
                    moved = true;
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        v.performClick();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
