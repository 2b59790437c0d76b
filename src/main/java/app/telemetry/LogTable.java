package app.telemetry;

import java.nio.ByteBuffer;

import uc1.uc3.uaa.ua3;

public final class LogTable extends ua3 {
   public final String getEntry(int index) {
      int offset = this.£(10);
      return offset != 0 ? this.¤(this.¥(offset) + index * 4) : null;
   }

   public final LogTable init(int position, ByteBuffer buf) {
      this.¢ = position;
      this.£ = buf;
      return this;
   }

   public final String getName() {
      int offset = this.£(4);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final String getTag() {
      int offset = this.£(6);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final String getMessage() {
      int offset = this.£(8);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final int getLevel() {
      int offset = this.£(10);
      return offset != 0 ? this.ª(offset) : 0;
   }

   public final long getTime() {
      int offset = this.£(12);
      return offset != 0 ? this.£.getLong(offset + this.¢) : 0L;
   }

   public final byte getKind() {
      int offset = this.£(14);
      return offset != 0 ? this.£.get(offset + this.¢) : 0;
   }
}
