package report.body;

import android.os.Bundle;

import com.google.flatbuffers.FlatBufferBuilder;
import app.lifecycle.StringDecoder;
import report.record.KeyValueRecord;
import report.record.PackageRecord;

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
            pairs[index] = PackageRecord.create(writer, writer.createString(key), writer.createString(val));
            index ++;
        }
        writer.finish(KeyValueRecord.create(writer, KeyValueRecord.createPairsVector(writer, pairs)));
    }

    @Override
    public String getType() {
        return StringDecoder.decode("");
    }

}
