/*
 * Wraps Android's CountDownTimer so callers supply Kotlin lambdas for each tick and for the
 * finish, with ticks reporting only the seconds part of the remaining time.
 */
package countdown;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CountdownTimer extends CountDownTimer {

   public final Function0<Unit> finishCallback;
   public final Function1<Long, Unit> tickCallback;

  public CountdownTimer(long millisInFuture, long countDownInterval, Function1<? super Long, Unit> onTick, Function0<Unit> onFinish) {
      super(millisInFuture, countDownInterval);
      // The cast drops the wildcard; the stored callback is only ever invoked with a Long.
      this.tickCallback = (Function1<Long, Unit>) onTick;
      this.finishCallback = onFinish;
   }

   @Override
   public void onFinish() {
      Function0<Unit> callback = this.finishCallback;
      if (callback != null) {
         callback.invoke();
      }
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // seconds part of the remaining time
      long seconds = millisUntilFinished % 60000L / 1000L;
      // With 125000 ms left this passes 5, because the modulo drops whole minutes, so the values
      // run from 59 down to 0 and then repeat.
      Function1<Long, Unit> callback = this.tickCallback;
      if (callback != null) {
         callback.invoke(seconds);
      }
   }
}
