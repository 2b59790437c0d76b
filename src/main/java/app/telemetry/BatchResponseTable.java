package app.telemetry;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BatchResponseTable extends Table {
  /**
   * Sets the caller's buffer to little-endian and reads the root from its current position, so the
   * position must be at the start of the message.
   */
  public static BatchResponseTable parse(ByteBuffer byteBuffer) {
    BatchResponseTable table = new BatchResponseTable();
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    // The root table offset is stored at the buffer's current position.
    table.__reset(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    return table;
  }

  public final String getMessage() {
    int o = __offset(4);
    return o != 0 ? __string(o + this.bb_pos) : null;
  }

  public final short getStatus() {
    int o = __offset(6);
    if (o != 0) {
      return this.bb.getShort(o + this.bb_pos);
    }
    return 0;
  }

  public final short getInterval() {
    int o = __offset(8);
    if (o != 0) {
      return this.bb.getShort(o + this.bb_pos);
    }
    return 0;
  }

  public final int getItemCount() {
    int o = __offset(10);
    if (o != 0) {
      return __vector_len(o);
    }
    return 0;
  }

  public final int getSequence() {
    int o = __offset(12);
    if (o != 0) {
      return this.bb.getInt(o + this.bb_pos);
    }
    return 0;
  }

  public final long getTimestamp() {
    int o = __offset(14);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }

  public final MessageTable getItem(int i) {
    MessageTable table = new MessageTable();
    int o = __offset(10);
    if (o != 0) {
      // Each vector element is a 4-byte offset; i is not range-checked, so keep it below
      // getItemCount.
      table.init(__indirect(__vector(o) + i * 4), this.bb);
      return table;
    }
    // Null only when the vector field is absent.
    return null;
  }

  public final int getResultCount() {
    int o = __offset(16);
    if (o != 0) {
      return __vector_len(o);
    }
    return 0;
  }

  public final EventListTable getResult(int i) {
    EventListTable table = new EventListTable();
    int o = __offset(16);
    if (o != 0) {
      // Same layout as getItem; keep i below getResultCount.
      table.init(__indirect(__vector(o) + i * 4), this.bb);
      return table;
    }
    return null;
  }
}
