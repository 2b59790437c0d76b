/*
 * Wraps one SharedPreferences file, named by PREF_FILE and obtained through PrefsProvider, with
 * typed getters and setters. Getters return false, 0 or the caller's default when a key is
 * missing. Every writer except putString calls commit, which writes to disk before returning.
 * putString uses apply, which returns at once and writes later.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Iterator;

import app.device.prefs.PrefsProvider;
import app.device.probe.NibbleSwapper;

public final class PrefsStore {
   public static final PrefsStore INSTANCE;
   public static final String PREF_FILE;

   static {
      PrefsStore store = new PrefsStore();
      INSTANCE = store;
      PREF_FILE = NibbleSwapper.decode(new byte[]{});
   }

   /**
    * If the key holds a value of another type, SharedPreferences throws ClassCastException instead
    * of returning the default.
    */
   public static boolean getBoolean(Context context, String key) {
      SharedPreferences prefs = PrefsProvider.getPrefs(context, PREF_FILE);
      return prefs.getBoolean(key, false);
   }

   public static int getInt(Context context, String key) {
      SharedPreferences prefs = PrefsProvider.getPrefs(context, PREF_FILE);
      return prefs.getInt(key, 0);
   }

   public static long getLong(Context context, String key, long defaultValue) {
      SharedPreferences prefs = PrefsProvider.getPrefs(context, PREF_FILE);
      return prefs.getLong(key, defaultValue);
   }

   public static String getString(Context context, String key, String defaultValue) {
      SharedPreferences prefs = PrefsProvider.getPrefs(context, PREF_FILE);
      return prefs.getString(key, defaultValue);
   }

   @SuppressLint({"ApplySharedPref"})
   public static void putBoolean(Context context, String key, boolean value) {
      SharedPreferences.Editor editor = PrefsProvider.getPrefs(context, PREF_FILE).edit();
      editor.putBoolean(key, value).commit();
   }

   @SuppressLint({"ApplySharedPref"})
   public static void putBundle(Context context, Bundle bundle) {
      SharedPreferences prefs = PrefsProvider.getPrefs(context, PREF_FILE);
      SharedPreferences.Editor editor = prefs.edit();
      Iterator<String> keys = bundle.keySet().iterator();

      while(keys.hasNext()) {
         String key = keys.next();
         Object value = bundle.get(key);
         if (value instanceof Integer) {
            editor.putInt(key, ((Integer)value).intValue());
         } else if (value instanceof Long) {
            editor.putLong(key, ((Long)value).longValue());
         } else if (value instanceof String) {
            editor.putString(key, (String)value);
         } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean)value).booleanValue());
         }
      }

      editor.commit();
   }

   @SuppressLint({"ApplySharedPref"})
   public static void putInt(Context context, String key, int value) {
      SharedPreferences.Editor editor = PrefsProvider.getPrefs(context, PREF_FILE).edit();
      editor.putInt(key, value).commit();
   }

   @SuppressLint({"ApplySharedPref"})
   public static void putLong(Context context, String key, long value) {
      SharedPreferences.Editor editor = PrefsProvider.getPrefs(context, PREF_FILE).edit();
      editor.putLong(key, value).commit();
   }

   /**
    * Because apply writes in the background, the stored file may lag behind the in-memory value
    * for a short time.
    */
   public static void putString(Context context, String key, String value) {
      SharedPreferences prefs = PrefsProvider.getPrefs(context, PREF_FILE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(key, value).apply();
   }
}
