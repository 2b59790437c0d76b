package countdown;

import android.os.CountDownTimer;

import runtime.ChangeNotifier;
import runtime.jvm.functions.Callback2;
import runtime.jvm.functions.ResultSupplier;

public final class CountdownTimer extends CountDownTimer {

   public final ResultSupplier<ChangeNotifier> finishCallback;
   public final Callback2<Long, ChangeNotifier> tickCallback;

  public CountdownTimer(long millisInFuture, long countDownInterval, Callback2<? super Long, ChangeNotifier> onTick, ResultSupplier<ChangeNotifier> onFinish) {
      super(millisInFuture, countDownInterval);
      this.tickCallback = (Callback2<Long, ChangeNotifier>) onTick;
      this.finishCallback = onFinish;
   }

   @Override
   public void onFinish() {
      ResultSupplier<ChangeNotifier> callback = this.finishCallback;
      if (callback != null) {
         callback.invoke();
      }
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // seconds part of the remaining time
      long seconds = millisUntilFinished % 60000L / 1000L;
      Callback2<Long, ChangeNotifier> callback = this.tickCallback;
      if (callback != null) {
         callback.invoke(seconds);
      }
   }
}
