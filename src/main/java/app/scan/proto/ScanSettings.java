/*
 * Protobuf-lite settings message with a format mask, a region, several boolean toggles, counts, a
 * timestamp and three strings, typed with RecordSettingsBuilder as its builder. dynamicMethod
 * answers by MethodToInvoke ordinal. Its fifteen-entry schema array carries
 * ScanSettingsModeVerifier at index 5 and ScanFormatVerifier at index 10, and both accept only 0
 * to 3.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanSettings extends GeneratedMessageLite<ScanSettings, RecordSettingsBuilder> implements MessageLiteOrBuilder {
    public static final ScanSettings DEFAULT_INSTANCE = new ScanSettings();
    public int bitField0;
    public int formatMask;
    public FlagSettings region;
    public boolean useAutoZoom;
    public boolean useVibrate;
    public boolean useBeep;
    public boolean enableTorch;
    public int maxResults;
    public int retryCount;
    public long timestampMillis;
    public String deviceName_ = "";
    public String sessionId_ = "";
    public String locale_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanSettings.class, DEFAULT_INSTANCE);
    }

    public static ScanSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        switch (method.ordinal()) {
            case 0:
                // No flag is memoized here, so ordinal 0 always returns 1.
                return (byte) 1;
            case 2:
                final Object[] fields = {"", "", "", "", "", ScanSettingsModeVerifier.INSTANCE, "", "", "", "", ScanFormatVerifier.INSTANCE, "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fields);
            case 3:
                return new ScanSettings();
            case 4:
                return new RecordSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Ordinals with no case, such as 1 and 6, return null.
        return null;
    }
}
