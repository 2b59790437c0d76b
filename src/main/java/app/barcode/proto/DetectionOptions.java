/*
 * Lite protobuf message that carries a mode number, a model name string, a payload of type zzdb
 * and a repeated formats list. parseFrom hands the byte array and extension registry to the
 * runtime, with the registered default as the prototype. The runtime then calls back into
 * dynamicMethod for the schema, new instances and builders.
 */
package app.barcode.proto;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

import java.util.List;

import app.scan.proto.ExtensionRegistryLite;
import app.scan.proto.GeneratedMessageLite;
import app.scan.proto.MessageLiteOrBuilder;
import app.scan.proto.ProtoList;

public final class DetectionOptions extends GeneratedMessageLite<DetectionOptions, DetectionOptionsBuilderImpl> implements MessageLiteOrBuilder {
    public int presenceBits;
    public static final DetectionOptions DEFAULT_INSTANCE;
    public int mode;
    public byte memoizedInitialized = 2;
    public String modelName = "";
    public zzdb payload = zzdb.zzb;

    public ProtoList formats = GeneratedMessageLite.emptyProtobufList();

    @Override
    @NonNull
    public final Object dynamicMethod(int i, @NonNull Object obj, @NonNull Object obj2) {
        // Same dispatch as the other messages, written as nested ifs on i minus one. A value of 0
        // returns the flag, 2 the schema, 3 a new instance, 4 a DetectionOptionsBuilderImpl and 5
        // the default. Any other value stores 1 or 0 depending on whether obj is non-null.
        int i2 = i - 1;
        if (i2 == 0) {
            return this.memoizedInitialized;
        }
        int i3 = 1;
        if (i2 != 2) {
            if (i2 == 3) {
                return new DetectionOptions();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    this.memoizedInitialized = obj == null ? (byte) 0 : (byte) i3;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new DetectionOptionsBuilderImpl(null);
        }
        // Along with the placeholder strings, the schema array names Barcode as a nested message
        // class and FormatVerifier as a verifier.
        Object[] objArr = {"", "", Barcode.class, "", FormatVerifier.INSTANCE, "", ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    @NonNull
    public final List getFormatsList() {
        return this.formats;
    }

    static {
        DetectionOptions detectionOptions = new DetectionOptions();
        DEFAULT_INSTANCE = detectionOptions;
        GeneratedMessageLite.registerDefaultInstance(DetectionOptions.class, detectionOptions);
    }

    public static DetectionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DetectionOptions parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        return (DetectionOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }
}
