package app.telemetry;

import java.nio.ByteBuffer;

import uc1.uc3.uaa.ua2;
import uc1.uc3.uaa.ua3;

public final class NameEntry extends ua3 {
   public static int write(ua2 builder, int nameOffset, int valueOffset) {
      builder.º(2);
      builder.£(1, valueOffset, 0);
      builder.£(0, nameOffset, 0);
      return builder.£();
   }

   public final NameEntry init(int position, ByteBuffer buf) {
      this.¢ = position;
      this.£ = buf;
      return this;
   }

   public final String getName() {
      int offset = this.£(4);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final String getValue() {
      int offset = this.£(6);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }
}
