package app.security;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import app.lifecycle.StringDecoder;

/**
 * 验证器
 */
public class DefaultValidator implements Validator {
    @Override
    public boolean acceptStream(@NonNull InputStream stream, @Nullable String name) {
        return true;
    }

    @Override
    public boolean acceptSource(@NonNull StringListSource source) {
        Log.w(StringDecoder.decode(""),
            StringDecoder.decode("") + source);
        for (String item : source.getItems()) {
            if (item.equals(StringDecoder.decode(
                ""))) {
                return true;
            } else if (item.equals(StringDecoder.decode(
                ""))) {
                return true;
            } else if (item.equals(StringDecoder.decode(
                ""))) {
                return true;
            } else if (item.equals(StringDecoder.decode(
                ""))) {
                return true;
            } else if (item.equals(StringDecoder.decode(""))) {
                return true;
            } else if (item.equals(StringDecoder.decode(
                ""))) {
                return true;
            } else if (item.equals(StringDecoder.decode(
                ""))) {
                return true;
            }
        }
        return false;
    }
}
