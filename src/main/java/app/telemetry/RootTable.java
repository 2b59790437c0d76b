package app.telemetry;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import uc1.uc3.uaa.ua3;

public final class RootTable extends ua3 {
   public static RootTable parse(ByteBuffer buffer) {
      RootTable table = new RootTable();
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      table.¢ = buffer.getInt(buffer.position()) + buffer.position();
      table.£ = buffer;
      return table;
   }

   public final RecordTable getItem(int index) {
      RecordTable item = new RecordTable();
      int offset = this.£(10);
      if (offset != 0) {
         item.init(this.¢(this.¥(offset) + index * 4), this.£);
         return item;
      } else {
         return null;
      }
   }

   public final String getName() {
      int offset = this.£(4);
      return offset != 0 ? this.¤(this.¢ + offset) : null;
   }

   public final short getCode() {
      int offset = this.£(6);
      return (short)(offset != 0 ? this.£.getShort(offset + this.¢) : 0);
   }

   public final short getKind() {
      int offset = this.£(8);
      return (short)(offset != 0 ? this.£.getShort(offset + this.¢) : 0);
   }

   public final int getCount() {
      int offset = this.£(10);
      return offset != 0 ? this.ª(offset) : 0;
   }

   public final int getScore() {
      int offset = this.£(12);
      return offset != 0 ? this.ª(offset) : 0;
   }

   public final int getTotal() {
      int offset = this.£(14);
      return offset != 0 ? this.£.getInt(offset + this.¢) : 0;
   }

   public final long getTimestamp() {
      int offset = this.£(16);
      return offset != 0 ? this.£.getLong(offset + this.¢) : 0L;
   }

   public final RecordTable2 getEntry(int index) {
      RecordTable2 entry = new RecordTable2();
      int offset = this.£(12);
      if (offset != 0) {
         entry.init(this.¢(this.¥(offset) + index * 4), this.£);
         return entry;
      } else {
         return null;
      }
   }
}
