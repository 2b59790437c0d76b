package app.tinker.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import app.lifecycle.StringDecoder;

import app.context.AppContextHolder;

public class TinkerIds {

    public static String getTinkerId() {
        return trimPrefix(ShareTinkerInternals.getManifestTinkerID(AppContextHolder.getContext()));
    }

    @NonNull
    public static String trimPrefix(final @Nullable String tinkerId) {
        if (tinkerId == null) {
            return "";
        }
        final String PREFIX = StringDecoder.decode("");
        // drop the first 10 characters when the id starts with the prefix
        return tinkerId.startsWith(PREFIX) && tinkerId.length() > 10 ? tinkerId.substring(10) : tinkerId;
    }
}
