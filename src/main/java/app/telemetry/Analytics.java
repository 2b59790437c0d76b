/*
 * Builds telemetry event bundles and passes them to AppContextHolder.sendEvent under one shared
 * category string. Most log methods fill a Bundle with fixed keys and take the source flag from
 * the request type. They then go through logEvent, whose sampling depends on a cloud config value
 * cached in enabledState. logCloudEvent takes its own path, which depends on a cloud config being
 * present.
 */
package app.telemetry;

import android.os.Bundle;
import android.text.TextUtils;

import org.cloud.library.AbstractCloudConfig;

import app.cloud.sync.CloudController;
import app.cloud.sync.UpdateTask;
import cloud.CloudConfig;
import app.context.AppContextHolder;
import app.device.probe.NibbleSwapper;
import app.device.probe.PercentGate;

public final class Analytics {
   public static final Analytics INSTANCE;
   public static final String CATEGORY;
   /**
    * Holds -1 until isLoggingEnabled first reads the cloud config. After that it holds the int
    * that was returned, and only 1 counts as enabled.
    */
   public static int enabledState;

   static {
      Analytics analytics = new Analytics();
      INSTANCE = analytics;
      CATEGORY = NibbleSwapper.decode(new byte[]{});
      enabledState = -1;
   }

   public static String getCategory() {
      return CATEGORY;
   }

   /**
    * Gives "1" for a scheduled request type and "0" for any other, so source_s is a two-value
    * flag.
    */
   public static String getSourceFlag(UpdateTask.Request2 request) {
      return request.type == CloudConfig.SCHEDULED ? "1" : "0";
   }

   public static void logCount(int count, String source, String name) {
      Bundle bundle = new Bundle();
      bundle.putString("action_s", "");
      bundle.putString("source_s", source);
      bundle.putString("name_s", name);
      bundle.putInt("count_l", count);
      logEvent(bundle, true);
   }

   /**
    * Sends only when getConfig returns a config and its Ã() returns true. A null config or a false
    * result drops the event.
    */
   public static void logCloudEvent(Bundle bundle) {
      CloudController controller = CloudController.instance;
      AbstractCloudConfig config = CloudController.getConfig();
      if (config != null) {
         if (!config.Ã()) {
            return;
         }

         AppContextHolder.sendEvent(getCategory(), 67247477, bundle);
      }

   }

   /**
    * Trace: with sampled false, the event is always sent. With sampled true and enabledState not
    * 1, it is also sent. Only when sampled and enabled does PercentGate.check with 1 decide, and a
    * failing check drops the event.
    */
   public static void logEvent(Bundle bundle, boolean sampled) {
      if (sampled && isLoggingEnabled() && !PercentGate.check(AppContextHolder.getContext(), 1)) {
         return;
      }

      AppContextHolder.sendEvent(getCategory(), 84045941, bundle);
   }

   public static void logRequestCount(UpdateTask.Request2 request, int count) {
      Bundle bundle = new Bundle();
      bundle.putString("action_s", "");
      bundle.putString("source_s", getSourceFlag(request));
      bundle.putInt("count_l", count);
      logEvent(bundle, true);
   }

   public static void logRequestFailed(UpdateTask.Request2 request, int count) {
      Bundle bundle = new Bundle();
      bundle.putString("action_s", "");
      bundle.putString("source_s", getSourceFlag(request));
      bundle.putInt("count_l", count);
      logEvent(bundle, true);
   }

   public static void logRequestName(UpdateTask.Request2 request, String name, int count, int number) {
      Bundle bundle = new Bundle();
      bundle.putString("action_s", "");
      bundle.putString("source_s", getSourceFlag(request));
      if (name != null) {
         bundle.putString("name_s", name);
      }

      bundle.putInt("count_l", count);
      bundle.putInt("number_l", number);
      logEvent(bundle, true);
   }

   /**
    * Passes sampled=false, so this event skips the percentage gate.
    */
   public static void logRequestResult(UpdateTask.Request2 request, int count, int publishTime, String reason, long duration, String url) {
      Bundle bundle = new Bundle();
      bundle.putString("action_s", "");
      bundle.putString("source_s", getSourceFlag(request));
      bundle.putInt("count_l", count);
      byte debugFlag;
      if (AppContextHolder.isDebuggable()) {
         debugFlag = 1;
      } else {
         debugFlag = 0;
      }

      bundle.putInt("number_l", debugFlag);
      bundle.putInt("publish_time_l", publishTime);
      bundle.putLong("duration_l", duration);
      // In privacy mode the reason key is left out entirely rather than blanked.
      if (!AppContextHolder.isPrivacyMode()) {
         bundle.putString("reason_s", reason);
      }

      // url_s exists only for a non-null, non-empty url, so readers must treat it as optional.
      if (!TextUtils.isEmpty(url)) {
         bundle.putString("url_s", url);
      }

      logEvent(bundle, false);
   }

   public static void logRequestSent(UpdateTask.Request2 request, int count) {
      Bundle bundle = new Bundle();
      bundle.putString("action_s", "");
      bundle.putString("source_s", getSourceFlag(request));
      bundle.putInt("count_l", count);
      logEvent(bundle, true);
   }

   public static void logTiming(String name, String digest, long duration, int number) {
      Bundle bundle = new Bundle();
      bundle.putString("action_s", "");
      bundle.putString("name_s", name);
      bundle.putInt("number_l", number);
      bundle.putString("", digest);
      bundle.putLong("duration_l", duration);
      logEvent(bundle, true);
   }

   // false only for the single value matched below
   public static boolean isOtherValue(String value) {
      return value.hashCode() != 1587751007 || !value.equals("");
   }

   /**
    * The config is read only on the first call. Later config changes are not seen unless
    * enabledState goes back to -1.
    */
   public static boolean isLoggingEnabled() {
      if (enabledState == -1) {
         CloudController controller = CloudController.instance;
         enabledState = CloudController.getConfigInt("", 1);
      }

      return enabledState == 1;
   }
}
