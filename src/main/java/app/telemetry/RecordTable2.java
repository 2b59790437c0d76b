package app.telemetry;

import java.nio.ByteBuffer;

import uc1.uc3.uaa.ua3;

public final class RecordTable2 extends ua3 {
   public final RecordTable2 init(int position, ByteBuffer buf) {
      this.¢ = position;
      this.£ = buf;
      return this;
   }

   public final String getName() {
      int offset = this.£(4);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final byte getFlag() {
      int offset = this.£(6);
      return offset != 0 ? this.£.get(offset + this.¢) : 0;
   }

   public final NameEntry getChild(int index) {
      NameEntry child = new NameEntry();
      int offset = this.£(22);
      if (offset != 0) {
         child.init(this.¢(this.¥(offset) + index * 4), this.£);
         return child;
      } else {
         return null;
      }
   }

   public final String getTitle() {
      int offset = this.£(8);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final String getSummary() {
      int offset = this.£(10);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final String getLink() {
      int offset = this.£(14);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final int getPriority() {
      int offset = this.£(12);
      return offset != 0 ? this.£.getInt(offset + this.¢) : 0;
   }

   public final String getAuthor() {
      int offset = this.£(16);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final long getDuration() {
      int offset = this.£(18);
      return offset != 0 ? this.£.getLong(offset + this.¢) : 0L;
   }

   public final int getIndex() {
      int offset = this.£(20);
      return offset != 0 ? this.£.getInt(offset + this.¢) : 0;
   }

   public final int getCount() {
      int offset = this.£(22);
      return offset != 0 ? this.ª(offset) : 0;
   }

   public final String getPath() {
      int offset = this.£(24);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }
}
