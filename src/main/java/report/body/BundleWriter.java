package report.body;

import android.os.Bundle;

import com.google.flatbuffers.FlatBufferBuilder;
import app.lifecycle.StringDecoder;
import app.telemetry.IntFieldWriter;
import app.telemetry.PairWriter;

public class BundleWriter extends PayloadEntry {

    public Bundle bundle;
    public BundleWriter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeTo(FlatBufferBuilder writer) {
        int[] pairs = new int[bundle.size()];
        int index = 0;
        for (String key: bundle.keySet()) {
            String val = String.valueOf(bundle.get(key));
            pairs[index] = PairWriter.write(writer, writer.createString(key), writer.createString(val));
            index ++;
        }
        writer.finish(IntFieldWriter.writeField(writer, writer.createVectorOfTables(pairs)));
    }

    @Override
    public String getType() {
        return StringDecoder.decode("");
    }

}
