package app.cache.parse;

import android.content.Context;

import java.nio.ByteBuffer;

import app.cache.request.Listener;
import app.io.DataReader;

/** Reads a cloud-config answer: its header first, then the FlatBuffers table that follows it. */
public abstract class CachedResponseParser {
    private final Context context;
    private Listener listener;

    public CachedResponseParser(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void readHeader(DataReader reader);

    public abstract Object parse(ByteBuffer buffer);
}
