package ucd.ua3.ua2.util;

import android.os.Bundle;

import java.util.ArrayList;

import app.validation.BundleValidator;
import app.lifecycle.StringDecoder;

/**
 * Utilities for validating params
 */
public class BundleUtils {

    static {
        StringDecoder.decode("PFo=");
        StringDecoder.decode("PFI=");
        StringDecoder.decode("PFQ=");
        StringDecoder.decode("PEU=");
        StringDecoder.decode("PEUl");
    }

    public static void copyBundle(Bundle dst, Bundle params) {
        for (String key : params.keySet()) {
            Object val = params.get(key);
            BundleValidator.isValid(key, val, dst, params);
        }
    }


    public static boolean isBoolean(Object val) {
        return val instanceof Boolean;
    }


    public static boolean isFloating(Object val) {
        return val instanceof Double || val instanceof Float;
    }

    public static boolean isIntegral(Object val) {
        return val instanceof Integer || val instanceof Long;
    }

    public static boolean isList(Object val) {
        return val instanceof ArrayList;
    }

    public static boolean isString(Object val) {
        return val instanceof String;
    }

    public static void log(int lvl, String msg) {
    }
}
