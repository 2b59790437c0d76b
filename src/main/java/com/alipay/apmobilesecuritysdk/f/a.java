/*
 * Reads and writes encrypted string values under a name and key in two stores: app preferences
 * reached through a Context, and a system-config store whose text for a name is a JSON object.
 * Reads fetch the stored text and decrypt it with the shared ValueCipher instance, and writes
 * encrypt the value first. The two store-level methods lock on the class so their reads and JSON
 * handling do not interleave. Every method catches all failures, so readers return null and
 * writers return without reporting anything.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.security.crypto.ValueCipher;
import app.security.storage.ExternalStorage;
import app.prefs3.PrefsAccess;
import app.security.storage.SystemConfigStore;
import app.security.util.TextUtil;

public class a {
    /**
     * Returns null for a null context, a blank name or key, a blank stored value or any failure in
     * lookup or decryption; otherwise it returns the decrypted text.
     */
    public static String a(Context context, String name, String key) {
        String result = null;
        if (context != null && !TextUtil.isBlank(name) && !TextUtil.isBlank(key)) {
            try {
                // The "" default makes a missing key fall into the blank check below, so it yields
                // null rather than an error.
                String stored = PrefsAccess.getString(context, name, key, "");
                if (!TextUtil.isBlank(stored)) {
                    ValueCipher cipher = ValueCipher.getInstance();
                    String decrypted = ValueCipher.decrypt(cipher, stored);
                    result = decrypted;
                }
            } catch (Throwable ignored) {
            }
        }
        return result;
    }

    /**
     * Same contract as the preferences reader, but the name selects a JSON object in the
     * system-config store and the key picks one member of it.
     */
    public static String a(String name, String key) {
        String result = null;
        synchronized (a.class) {
            if (!TextUtil.isBlank(name) && !TextUtil.isBlank(key)) {
                try {
                    String stored = SystemConfigStore.read(name);
                    if (TextUtil.isBlank(stored)) {
                        return null;
                    }
                    // getString throws when the key is absent, and the catch below turns that into
                    // a null result.
                    String string = new JSONObject(stored).getString(key);
                    if (!TextUtil.isBlank(string)) {
                        ValueCipher cipher = ValueCipher.getInstance();
                        String decrypted = ValueCipher.decrypt(cipher, string);
                        result = decrypted;
                    }
                    return result;
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Encrypts the value and writes it as a single-entry map, so only this key of the named
     * preferences is touched.
     */
    public static void a(Context context, String name, String key, String value) {
        if (!TextUtil.isBlank(name) && !TextUtil.isBlank(key) && context != null) {
            try {
                ValueCipher cipher = ValueCipher.getInstance();
                String encrypted = ValueCipher.encrypt(cipher, value);
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put(key, encrypted);
                PrefsAccess.putAll(context, name, hashMap);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Holds the class lock for the whole update, so it cannot interleave with the locked reader
     * above.
     */
    public static void a(String name, String key, String value) {
        synchronized (a.class) {
            if (!TextUtil.isBlank(name)) {
                if (!TextUtil.isBlank(key)) {
                    try {
                        String stored = SystemConfigStore.read(name);
                        JSONObject jsonObject = new JSONObject();
                        // Blank or unparsable stored text both lead to starting from an empty
                        // object.
                        if (TextUtil.isNotBlank(stored)) {
                            try {
                                jsonObject = new JSONObject(stored);
                            } catch (Exception e) {
                                jsonObject = new JSONObject();
                            }
                        }
                        ValueCipher cipher = ValueCipher.getInstance();
                        String encrypted = ValueCipher.encrypt(cipher, value);
                        jsonObject.put(key, encrypted);
                        jsonObject.toString();
                        // Drops the cached property and the copy kept on external storage.
                        try {
                            System.clearProperty(name);
                        } catch (Throwable ignored) {
                        }
                        if (ExternalStorage.isAvailable()) {
                            // The path is relative to the external storage root: for name "cfg" it
                            // is ".SystemConfig/cfg".
                            String path = ".SystemConfig" + File.separator + name;
                            try {
                                if (ExternalStorage.isAvailable()) {
                                    File file = new File(Environment.getExternalStorageDirectory(), path);
                                    // Only a regular file is removed, so a directory with that
                                    // name is left in place.
                                    if (file.exists() && file.isFile()) {
                                        file.delete();
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
