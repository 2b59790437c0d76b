package app.telemetry;

import uc1.uc3.uaa.ua2;
import uc1.uc3.uaa.ua3;

public final class PairWriter extends ua3 {
   public static int write(ua2 builder, int first, int second) {
      builder.º(2);
      builder.£(1, second, 0);
      builder.£(0, first, 0);
      return builder.£();
   }
}
