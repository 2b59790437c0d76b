/*
 * A full-screen dialog that can't be cancelled; it plays a Lottie animation and runs the caller's
 * callback when that animation ends. onCreate logs an event and blocks back-press and
 * outside-touch cancelling. It then registers an animator listener whose end handler invokes the
 * stored callback. The dialog does not dismiss itself here, so closing it is up to the callback or
 * other callers.
 */
package ui;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle.StringDecoder;
import app.core.common.EventLogger;
import app.ui.dialog.ViewDialog;
import app.vip.ui.IdRes2;
import app.vip.ui.LayoutRes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog2 extends ViewDialog {
   public Function0<Unit> callback;

   public LoadingDialog2(Context context, Function0<Unit> callback) {
      // The callback is null-checked inside inflateView, which runs before the field is assigned.
      super(context, inflateView(context, callback), -1, -1, 0, 0.0F, 48, null);
      this.callback = callback;
   }

   private static final View inflateView(Context context, Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AFkqHAZOMA=="));
      Intrinsics.checkNotNullParameter(callback, StringDecoder.decode("DFgFBgpbJRwKWSotDVI="));
      View view = LayoutInflater.from(context).inflate(LayoutRes2.layout12, new FrameLayout(context));
      Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("BUQrBUtVKwYXUzwcSjxkSEMWZEhDFmRIgbbiBw0aZC4RVykNL1c9BxZCbAsMWDANG0JtQQ=="));
      return view;
   }

   /**
    * Accessor the anonymous listener uses to read the callback field.
    */
   public static final Function0 getCallback$p(LoadingDialog2 dialog) {
      return dialog.callback;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // With both disabled, neither back press nor touches outside can cancel the dialog, so it
      // stays up until something dismisses it explicitly.
      this.setCancelable(false);
      this.setCanceledOnTouchOutside(false);
      EventLogger.logEvent(StringDecoder.decode("haD0jNmMoeL83sfVhrzsj/eNrcnW"), null, null, null, null, null, null, null, null, null, null, null);
      ((LottieAnimationView)this.findViewById(IdRes2.view11)).addAnimatorListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationCancel(Animator animator) {
         }

         @Override
         public void onAnimationEnd(Animator animator) {
            // Android calls onAnimationEnd after a cancel as well as after a normal finish, so the
            // callback runs in both cases.
            LoadingDialog2.getCallback$p(LoadingDialog2.this).invoke();
         }

         @Override
         public void onAnimationRepeat(Animator animator) {
         }

         @Override
         public void onAnimationStart(Animator animator) {
         }
      });
   }
}
