package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.LinkedHashMap;

import app.lifecycle.StringDecoder;
import app.ui.res.AttrIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageView extends AppCompatImageView {
	public RectF roundRect;
	public final Path clipPath;
	public float radius;
	public float leftTopRadius;
	public float rightTopRadius;
	public float leftBottomRadius;
	public float rightBottomRadius;
	// Corner radii as x/y pairs: left-top, right-top, right-bottom, left-bottom
	public final float[] cornerRadii;

	public final void setRadius(float radius) {
		this.radius = radius;
	}

	public final void setLeftTopRadius(float leftTopRadius) {
		this.leftTopRadius = leftTopRadius;
		this.cornerRadii[0] = leftTopRadius;
		this.cornerRadii[1] = leftTopRadius;
	}

	public final void setRightTopRadius(float rightTopRadius) {
		this.rightTopRadius = rightTopRadius;
		this.cornerRadii[2] = rightTopRadius;
		this.cornerRadii[3] = rightTopRadius;
	}

	public final void setLeftBottomRadius(float leftBottomRadius) {
		this.leftBottomRadius = leftBottomRadius;
		this.cornerRadii[6] = leftBottomRadius;
		this.cornerRadii[7] = leftBottomRadius;
	}

	public final void setRightBottomRadius(float rightBottomRadius) {
		this.rightBottomRadius = rightBottomRadius;
		this.cornerRadii[4] = rightBottomRadius;
		this.cornerRadii[5] = rightBottomRadius;
	}

	@Override
	public void onDraw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(""));
		if (this.getDrawable() != null) {
			this.clipPath.reset();
			// A uniform radius wins over the per-corner radii
			if (this.radius == 0.0F) {
				this.clipPath.addRoundRect(this.roundRect, this.cornerRadii, Path.Direction.CW);
			} else {
				this.clipPath.addRoundRect(this.roundRect, this.radius, this.radius, Path.Direction.CW);
			}

			canvas.clipPath(this.clipPath);
			super.onDraw(canvas);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.roundRect = new RectF(0.0F, 0.0F, (float) w, (float) h);
	}

	public final void initAttributes(AttributeSet attrs) {
		TypedArray ta = this.getContext().obtainStyledAttributes(attrs, AttrIds.attrIdsSecondary);
		Intrinsics
				.checkNotNullExpressionValue(ta, StringDecoder.decode(""));
		this.radius = ta.getDimension(AttrIds.styleEnd, 0.0F);
		this.leftTopRadius = ta.getDimension(AttrIds.styleCenter, 0.0F);
		this.rightTopRadius = ta.getDimension(AttrIds.styleWrap, 0.0F);
		this.leftBottomRadius = ta.getDimension(AttrIds.styleStart, 0.0F);
		this.rightBottomRadius = ta.getDimension(AttrIds.styleFill, 0.0F);
		float[] radii = this.cornerRadii;
		radii[0] = this.leftTopRadius;
		radii[1] = this.leftTopRadius;
		radii[2] = this.rightTopRadius;
		radii[3] = this.rightTopRadius;
		radii[4] = this.rightBottomRadius;
		radii[5] = this.rightBottomRadius;
		radii[6] = this.leftBottomRadius;
		radii[7] = this.leftBottomRadius;
		ta.recycle();
	}

	public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
		new LinkedHashMap<>();
		this.roundRect = new RectF();
		this.clipPath = new Path();
		this.cornerRadii = new float[8];
		this.initAttributes(attrs);
	}

	// Default-arguments constructor: bit 2 drops attrs, bit 4 resets defStyleAttr
	public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	static {
		new Companion((DefaultConstructorMarker) null);
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
