package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;

import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedProgressBar extends ProgressBar {
	public ValueAnimator valueAnimator;
	// 0 = idle, 1 = running, 2 = paused
	public int state;
	public int lastProgress;

	static {
		new Companion((DefaultConstructorMarker) null);
	}

	public static final void onProgressUpdate(AnimatedProgressBar progressBar, ValueAnimator it) {
		Intrinsics.checkNotNullParameter(progressBar, StringDecoder.decode(""));
		Object animatedValue = it.getAnimatedValue();
		if (animatedValue == null) {
			throw new NullPointerException(StringDecoder.decode(
					""));
		} else {
			int progress = (Integer) animatedValue;
			if (Build.VERSION.SDK_INT >= 24) {
				progressBar.setProgress(progress, true);
			} else {
				progressBar.setProgress(progress);
			}

			progressBar.lastProgress = progress;
		}
	}

	public final void reset() {
		this.state = 0;
		this.setProgress(0);
		ValueAnimator animator = this.valueAnimator;
		if (animator != null) {
			animator.cancel();
		}

		this.valueAnimator = (ValueAnimator) null;
	}

	public final void cancelAnimation() {
		this.state = 0;
		ValueAnimator animator = this.valueAnimator;
		if (animator != null) {
			animator.cancel();
		}

		this.valueAnimator = (ValueAnimator) null;
	}

	public final void startAnimation(long duration, Function0<Unit> onEnd) {
		ValueAnimator animator = this.valueAnimator;
		if (animator != null) {
			animator.cancel();
		}

		this.valueAnimator = ValueAnimator.ofInt(new int[]{100});
		animator = this.valueAnimator;
		if (animator != null) {
			animator.setDuration(duration);
		}

		animator = this.valueAnimator;
		if (animator != null) {
			animator.addUpdateListener((updatedAnimator) -> {
				onProgressUpdate(this, updatedAnimator);
			});
		}

		animator = this.valueAnimator;
		if (animator != null) {
			animator.addListener(new AnimatorListenerAdapter() {
				private boolean canceled;

				@Override
				public void onAnimationCancel(Animator animation) {
					super.onAnimationCancel(animation);
					this.canceled = true;
				}

				@Override
				public void onAnimationResume(Animator animation) {
					super.onAnimationResume(animation);
					AnimatedProgressBar.this.state = 1;
				}

				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					AnimatedProgressBar.this.state = 1;
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					Function0<Unit> callback = onEnd;
					if (callback != null && !this.canceled) {
						callback.invoke();
					}

					AnimatedProgressBar.this.state = 0;
				}
			});
		}

		animator = this.valueAnimator;
		if (animator != null) {
			animator.start();
		}

	}

	public final void resume() {
		if (this.state == 2) {
			this.state = 1;
			ValueAnimator animator = this.valueAnimator;
			if (animator != null) {
				animator.resume();
			}
		}

	}

	public final void pause() {
		if (this.state == 1) {
			this.state = 2;
			ValueAnimator animator = this.valueAnimator;
			if (animator != null) {
				animator.pause();
			}
		}

	}

	public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
		new LinkedHashMap<>();
	}

	// Default-arguments constructor: bit 2 drops attrs, bit 4 resets defStyleAttr
	public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public AnimatedProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
