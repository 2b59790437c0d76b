package app.telemetry;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * Read-only view of one item in a batch response; absent fields read as null or 0.
 */
public final class MessageTable extends Table {
  public final String getId() {
    // Vtable offsets step by 2 from 4, so 4 is field 0 and 18 is field 7.
    int o = __offset(4);
    return o != 0 ? __string(o + this.bb_pos) : null;
  }

  /**
   * Points the view at a table position in byteBuffer without copying any bytes.
   */
  public final MessageTable init(int i, ByteBuffer byteBuffer) {
    this.__reset(i, byteBuffer);
    return this;
  }

  public final byte getFlag() {
    int o = __offset(6);
    if (o != 0) {
      return this.bb.get(o + this.bb_pos);
    }
    return 0;
  }

  public final String getName() {
    int o = __offset(8);
    return o != 0 ? __string(o + this.bb_pos) : null;
  }

  public final String getTitle() {
    int o = __offset(10);
    return o != 0 ? __string(o + this.bb_pos) : null;
  }

  public final int getPriority() {
    int o = __offset(12);
    if (o != 0) {
      return this.bb.getInt(o + this.bb_pos);
    }
    return 0;
  }

  public final String getContent() {
    int o = __offset(14);
    return o != 0 ? __string(o + this.bb_pos) : null;
  }

  public final String getUrl() {
    int o = __offset(16);
    return o != 0 ? __string(o + this.bb_pos) : null;
  }

  public final long getPublishTime() {
    int o = __offset(18);
    return o != 0 ? this.bb.getLong(o + this.bb_pos) : 0L;
  }
}
