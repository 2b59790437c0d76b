package app.ui;

import android.net.Uri;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRef {
    public final Uri uri;
    public final boolean flag;
    public final long timestamp;

    public ImageRef(Uri uri, boolean flag, long timestamp) {
        Intrinsics.checkNotNullParameter(uri, StringDecoder.decode(""));
        this.uri = uri;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRef)) {
            return false;
        }
        ImageRef imageRef = (ImageRef) other;
        if (!Intrinsics.areEqual(this.uri, imageRef.uri)) {
            return false;
        }
        if (this.flag != imageRef.flag) {
            return false;
        }
        return this.timestamp == imageRef.timestamp;
    }

    @Override
    public int hashCode() {
        int result = this.uri.hashCode() * 31;
        int flagHash = this.flag ? 1 : 0;
        return (result + (flagHash != 0 ? 1 : flagHash)) * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.uri
                + StringDecoder.decode("") + this.flag
                + StringDecoder.decode("") + this.timestamp + ")";
    }
}
