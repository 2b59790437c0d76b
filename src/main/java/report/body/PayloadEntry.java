package report.body;

import com.google.flatbuffers.FlatBufferBuilder;

/** A part of an upload that writes itself as a FlatBuffers table, under its type. */
public abstract class PayloadEntry {
    public abstract void writeTo(FlatBufferBuilder writer);

    public abstract String getType();
}
