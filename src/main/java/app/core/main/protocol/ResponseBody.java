package app.core.main.protocol;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/**
 * The body of the identity server's answer, one field a slot: flags, code, token, region, carrier, OAID, version,
 * timestamp, channel, platform, app key, device id, model, OS name and version, locale, time zone, network, signature.
 */
public final class ResponseBody extends Table {

    ResponseBody at(int position, ByteBuffer buffer) {
        __reset(position, buffer);
        return this;
    }

    private String string(int slot) {
        int o = __offset(4 + slot * 2);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public int getFlags() {
        int o = __offset(4);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public int getCode() {
        int o = __offset(6);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public String getToken() {
        return string(2);
    }

    public String getRegion() {
        return string(3);
    }

    public String getCarrier() {
        return string(4);
    }

    public String getOaid() {
        return string(5);
    }

    public String getVersion() {
        return string(6);
    }

    public long getTimestamp() {
        int o = __offset(18);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public String getChannel() {
        return string(8);
    }

    public String getPlatform() {
        return string(9);
    }

    public String getAppKey() {
        return string(10);
    }

    public String getDeviceId() {
        return string(11);
    }

    public String getModel() {
        return string(12);
    }

    public String getOsName() {
        return string(13);
    }

    public String getOsVersion() {
        return string(14);
    }

    public String getLocale() {
        return string(15);
    }

    public String getTimeZone() {
        return string(16);
    }

    public String getNetwork() {
        return string(17);
    }

    public String getSignature() {
        return string(18);
    }
}
