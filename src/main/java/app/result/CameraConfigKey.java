package app.result;

import com.weldeza.bridge.home.CameraConfig;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CameraConfigKey {
    public final CameraConfig config;
    public final int id;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraConfigKey)) {
            return false;
        }
        CameraConfigKey cameraConfigKey = (CameraConfigKey) other;
        return Intrinsics.areEqual(this.config, cameraConfigKey.config) && this.id == cameraConfigKey.id;
    }

    @Override
    public int hashCode() {
        return (this.config.hashCode() * 31) + this.id;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.config + StringDecoder.decode("") + this.id + ')';
    }

    public CameraConfigKey(CameraConfig config, int id) {
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(""));
        this.config = config;
        this.id = id;
    }

    public final CameraConfig getConfig() {
        return this.config;
    }

    public final int getId() {
        return this.id;
    }
}
