package app.telemetry;

import java.nio.ByteBuffer;

import uc1.uc3.uaa.ua3;

public final class ConfigTable extends ua3 {
   public final ConfigTable init(int position, ByteBuffer buf) {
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

   public final byte getFlag() {
      int offset = this.£(8);
      return offset != 0 ? this.£.get(offset + this.¢) : 0;
   }
}
