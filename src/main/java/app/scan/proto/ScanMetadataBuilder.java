package app.scan.proto;

import app.scan.proto.u11d;
import app.scan.proto.u145;

public final class ScanMetadataBuilder extends u11d implements u145 {
    public ScanMetadataBuilder(ContentTypeSwitchMap contentTypeSwitchMap) {
        super(ScanMetadata.getDefaultInstance());
    }
}
