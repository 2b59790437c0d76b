package app.ui.animation;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AnimatorCallbacks implements Animator.AnimatorListener {

    public final Function1<Animator, Unit> repeatCallback;
    public final Function1<Animator, Unit> endCallback;
    public final Function1<Animator, Unit> cancelCallback;
    public final Function1<Animator, Unit> startCallback;

    @Override
    public void onAnimationCancel(Animator animator) {
        Function1<Animator, Unit> cancelCallback = this.cancelCallback;
        if (cancelCallback != null) {
            cancelCallback.invoke(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Function1<Animator, Unit> endCallback = this.endCallback;
        if (endCallback != null) {
            endCallback.invoke(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Function1<Animator, Unit> repeatCallback = this.repeatCallback;
        if (repeatCallback != null) {
            repeatCallback.invoke(animator);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Function1<Animator, Unit> startCallback = this.startCallback;
        if (startCallback != null) {
            startCallback.invoke(animator);
        }
    }

    public AnimatorCallbacks(
            Function1<? super Animator, Unit> repeatCallback,
            Function1<? super Animator, Unit> endCallback,
            Function1<? super Animator, Unit> cancelCallback,
            Function1<? super Animator, Unit> startCallback) {
        this.repeatCallback = (Function1<Animator, Unit>) repeatCallback;
        this.endCallback = (Function1<Animator, Unit>) endCallback;
        this.cancelCallback = (Function1<Animator, Unit>) cancelCallback;
        this.startCallback = (Function1<Animator, Unit>) startCallback;
    }

    public AnimatorCallbacks(Function1<? super Animator, Unit> repeatCallback, Function1<? super Animator, Unit> endCallback, Function1<? super Animator, Unit> cancelCallback, Function1<? super Animator, Unit> startCallback, int defaultsMarker, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMarker & 1) != 0 ? null : repeatCallback, (defaultsMarker & 2) != 0 ? null : endCallback, (defaultsMarker & 4) != 0 ? null : cancelCallback, (defaultsMarker & 8) != 0 ? null : startCallback);
    }
}
