/*
 * Classifies the device's current connectivity (Wi-Fi, VPN, cellular generation, roaming, proxy)
 * and collects network identifiers such as the Wi-Fi SSID/BSSID, hardware addresses of
 * allow-listed interfaces and a user-agent string. Cellular codes come from getNetworkType or
 * currentNetworkType, both funnelled through mapNetworkType, which asks refineDataSubtype whether
 * an LTE connection should be reported as the code used for NR. Two static caches are shared by
 * all callers: the user agent, filled once and later overwritten by a background thread, and the
 * interface list, filled on the first scan that finds anything. Privacy-mode and consent checks
 * decide whether interface data or the real user agent is gathered at all.
 */
package app.network.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;

import app.lifecycle.StringDecoder;

import app.cache.CacheManager;
import app.core.main.device.ServiceLocator;
import app.device.probe.PermissionUtils;
import app.device.probe.ReflectUtils;

import app.context.AppContextHolder;
import app.host.HostEnv;

public class NetworkUtils {

    /**
     * Set immediately with a provisional value by getUserAgent and replaced later by its
     * background thread through cacheUserAgent; volatile so that replacement is seen by other
     * threads.
     */
    public static volatile String userAgent = null;
    /**
     * Shared result of listInterfaces; it is returned directly, so every caller receives the same
     * list instance, and once non-empty it is never rescanned.
     */
    public static ArrayList<InterfaceInfo> interfaceCache = new ArrayList<>();

    /**
     * Returns -1 below API 24, which equals SubscriptionManager.INVALID_SUBSCRIPTION_ID, so
     * callers treat it as no subscription.
     */
    public static int defaultDataSubId() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? android.telephony.SubscriptionManager.getDefaultDataSubscriptionId() : -1;
    }

    public static String cacheUserAgent(String userAgent) {
        NetworkUtils.userAgent = userAgent;
        return userAgent;
    }

    /**
     * Uses the richest API the platform offers: on API 23+ only the active network's capabilities
     * are checked; on API 21-22 the result is true if any connected network carries the VPN
     * transport; below that, only a prefix test on the network type name is possible.
     */
    public static boolean hasVpnTransport(Context context, String activeNetwork) {
        final ConnectivityManager connManager = (ConnectivityManager) ServiceLocator.getService(context, StringDecoder.decode(""));
        boolean res = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Network network = connManager.getActiveNetwork();
            if (network != null) {
                final NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    res = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Network[] networks = connManager.getAllNetworks();
            if (networks != null) {
                for (Network network : networks) {
                    final NetworkInfo networkInfo = connManager.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.isConnected()) {
                        final NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null) {
                            res |= networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                        }
                    }
                }
            }
        } else {
            // The activeNetwork argument matters only in this pre-Lollipop branch; when it is null
            // or empty, the type name of the active network is looked up, but only if the
            // permission check passes, otherwise the result stays false.
            if (TextUtils.isEmpty(activeNetwork)) {
                final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                int permission = PermissionUtils.checkPermission(context, StringDecoder.decode(""));
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        activeNetwork = activeNetworkInfo.getTypeName();
                    }
                }
            }
            if (!TextUtils.isEmpty(activeNetwork)) {
                res = activeNetwork.startsWith(StringDecoder.decode(""));
            }
        }
        return res;
    }

    /**
     * Only IPv4 addresses are tested against the two prefixes; any IPv6 or null address gives
     * false, and the context is not used.
     */
    public static boolean isPrivateIpv4(Context context, InetAddress address) {
        if (address instanceof Inet4Address) {
            String ip = ((Inet4Address) address).getHostAddress();
            return ip.startsWith(StringDecoder.decode("")) || ip.startsWith(StringDecoder.decode(""));
        }
        return false;
    }

    /**
     * Reads the radio technology from TelephonyManager and converts it with mapNetworkType;
     * returns 0 when the manager cannot be obtained.
     */
    public static byte getNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) ServiceLocator.getService(context, StringDecoder.decode(""));
        if (telephonyManager != null) {
            int type = telephonyManager.getNetworkType();
            return mapNetworkType(context, type);
        }
        return 0;
    }

    /**
     * On API 29+ returns 20 when the service state of the default data subscription looks limited
     * per isLimitedService, which mapNetworkType turns into code 5; any missing permission, failed
     * reflection or thrown error leaves the input value unchanged.
     */
    @SuppressLint("MissingPermission")
    public static int refineDataSubtype(Context context, int networkType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (context.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                return networkType;
            }
            try {
                final TelephonyManager systemService = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                final int defaultDataSubId = defaultDataSubId();
                ServiceState serviceState = null;
                // The per-subscription service state needs a hidden TelephonyManager method; apps
                // targeting API 28 or lower reach it with plain reflection, while newer targets go
                // through ReflectUtils.invokeMethod and accept the result only when it is a
                // ServiceState.
                if (defaultDataSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    final int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                    if (targetSdkVersion <= Build.VERSION_CODES.P) {
                        //noinspection JavaReflectionMemberAccess
                        final Method method = TelephonyManager.class.getDeclaredMethod(StringDecoder.decode(""), int.class);
                        method.setAccessible(true);
                        final Object invoke = method.invoke(systemService, defaultDataSubId);
                        serviceState = (ServiceState) invoke;
                    } else {
                        final Object invokeMethod = ReflectUtils.invokeMethod(systemService, StringDecoder.decode(""), StringDecoder.decode(""), new Class[]{int.class}, defaultDataSubId);
                        if (invokeMethod instanceof ServiceState) {
                            serviceState = (ServiceState) invokeMethod;
                        }
                    }
                }
                // Falls back to the public service state of the default subscription when no
                // per-subscription state could be read.
                if (serviceState == null && systemService != null) {
                    serviceState = systemService.getServiceState();
                }
                // Only the textual form of the ServiceState is inspected, so detection depends on
                // the substrings isLimitedService looks for.
                if (serviceState != null && isLimitedService(serviceState.toString())) {
                    return 20;
                }
            } catch (final Throwable unused) {
                // NO OP
            }
        }
        return networkType;
    }

    /**
     * On Wi-Fi returns 0x08 for an address matching isPrivateIpv4 and 0x09 otherwise; off Wi-Fi it
     * returns the cellular code from getNetworkType instead.
     */
    public static byte wifiAddressType(Context context, InetAddress address) {
        if (isWifiConnected(context)) {
            return isPrivateIpv4(context, address) ? (byte) 0x08 : (byte) 0x09;
        }
        return (byte) getNetworkType(context);
    }

    /**
     * Yields -1 when there is no active network, 0x09 for Wi-Fi, and otherwise a cellular code,
     * taken from the active network's subtype on API 29+ and from TelephonyManager before that.
     */
    public static byte getNetworkTypeCode(Context context) {
        if (!isNetworkConnected(context)) {
            return -1;
        }
        if (isWifiConnected(context)) {
            return 0x09;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return (byte) currentNetworkType(context);
        }
        return getNetworkType(context);
    }

    /**
     * Maps the subtype of the active NetworkInfo; returns 0 when there is no ConnectivityManager
     * or no active network.
     */
    public static byte currentNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                return mapNetworkType(context, netInfo.getSubtype());
            }
        }
        return 0;
    }

    public static boolean isRoaming(Context context) {
        TelephonyManager tm = (TelephonyManager) ServiceLocator.getService(context, StringDecoder.decode(""));
        return tm.isNetworkRoaming();
    }

    /**
     * Returns the SSID and BSSID joined by a separator when the permission is granted and the
     * device is not both in privacy mode and an emulator; any thrown error or missing WifiManager
     * or WifiInfo falls through to the decoded default.
     */
    public static String wifiIdentity(Context context) {
        int permission = PermissionUtils.checkPermission(context, StringDecoder.decode(""));
        String wifi = "";
        if (permission == PackageManager.PERMISSION_GRANTED) {
            if (!AppContextHolder.isPrivacyMode() || !HostEnv.isEmulator()) {
                try {
                    WifiManager wifiManager = (WifiManager) ServiceLocator.getService(context, StringDecoder.decode(""));
                    if (wifiManager != null) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        if (wifiInfo != null) {
                            return wifiInfo.getSSID() + StringDecoder.decode("") + wifiInfo.getBSSID();
                        }
                    }
                } catch (Throwable t) {
                }
            }
        }
        return StringDecoder.decode(wifi);
    }

    public static boolean isVpnConnected(Context context) {
        return NetworkUtils.hasVpnTransport(context, null);
    }

    public static boolean isProxyValid() {
        return !TextUtils.isEmpty(android.net.Proxy.getDefaultHost());
    }

    /**
     * A null or empty string is never limited; otherwise true when either of two markers appears
     * anywhere in the text.
     */
    public static boolean isLimitedService(final String stateString) {
        return !TextUtils.isEmpty(stateString) && (stateString.contains(StringDecoder.decode("")) || stateString.contains(StringDecoder.decode("")));
    }

    /**
     * Keeps only printable ASCII 0x20 through 0x7E and replaces every other char with the
     * formatted char code; for example "a\tb" keeps 'a' and 'b', while the tab (9) and any
     * non-ASCII char such as 'é' (233) are replaced.
     */
    public static String escapeControlChars(final String input) {
        final StringBuffer sb = new StringBuffer();
        final int len = input.length();
        for (int i = 0; i < len; i++) {
            final char ch = input.charAt(i);
            if (ch > 0x1F && ch < 127) {
                sb.append(ch);
            } else {
                sb.append(String.format(StringDecoder.decode(""), (int) ch));
            }
        }
        return sb.toString();
    }

    public static String escapeForLog(final String userAgent) {
        return NetworkUtils.escapeControlChars(userAgent);
    }

    /**
     * Groups TelephonyManager radio types into codes 2, 3, 4 and 5; any unlisted value, including
     * 0, yields -2.
     */
    public static byte mapNetworkType(Context context, int networkType) {
        byte type = -2;
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:     //1
            case TelephonyManager.NETWORK_TYPE_EDGE:     //2
            case TelephonyManager.NETWORK_TYPE_CDMA:     //4
            case TelephonyManager.NETWORK_TYPE_IDEN:     //11
            case TelephonyManager.NETWORK_TYPE_GSM:      //16
                type = 2;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:     //3
            case TelephonyManager.NETWORK_TYPE_EVDO_0:   //5
            case TelephonyManager.NETWORK_TYPE_EVDO_A:   //6
            case TelephonyManager.NETWORK_TYPE_1xRTT:    //7
            case TelephonyManager.NETWORK_TYPE_HSDPA:    //8
            case TelephonyManager.NETWORK_TYPE_HSUPA:    //9
            case TelephonyManager.NETWORK_TYPE_HSPA:     //10
            case TelephonyManager.NETWORK_TYPE_EVDO_B:   //12
            case TelephonyManager.NETWORK_TYPE_EHRPD:    //14
            case TelephonyManager.NETWORK_TYPE_HSPAP:    //15
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA: //17
            case TelephonyManager.NETWORK_TYPE_IWLAN:    //18
                type = 3;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:      //13
                // LTE is reported as 5 only when refineDataSubtype returns 20, meaning the service
                // state looked limited on API 29+; otherwise it stays 4.
                if (refineDataSubtype(context, networkType) == 20) {
                    type = 5;
                } else {
                    type = 4;
                }
                break;
            // The raw value 19 maps to 4 like plain LTE, but without the refinement check.
            case 19:
                type = 4;
                break;
            case TelephonyManager.NETWORK_TYPE_NR:       //20
                type = 5;
                break;
        }
        return type;
    }

    /**
     * The double-checked lock makes only the first caller start the background lookup; later
     * callers read the cached field without locking.
     */
    public static String getUserAgent(final Context context) {
        if (NetworkUtils.userAgent == null) {
            synchronized (NetworkUtils.class) {
                if (NetworkUtils.userAgent == null) {
                    String userAgent = System.getProperty(StringDecoder.decode(""));
                    if (TextUtils.isEmpty(userAgent)) {
                        userAgent = "";
                    }
                    // An immediate value from a system property (empty if unset) is published
                    // before the thread runs, so early callers get it rather than waiting.
                    NetworkUtils.userAgent = NetworkUtils.escapeControlChars(userAgent);
                    // WebSettings.getDefaultUserAgent may be slow, so it runs off the calling
                    // thread; its result, or the system property on failure or below API 17,
                    // replaces the provisional value once ready.
                    final Thread thread = new Thread() {
                        @Override
                        public void run() {
                            String userAgent = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                try {
                                    userAgent = WebSettings.getDefaultUserAgent(context);
                                } catch (final Exception e) {
                                    userAgent = System.getProperty(StringDecoder.decode(""));
                                }
                            } else {
                                userAgent = System.getProperty(StringDecoder.decode(""));
                            }
                            NetworkUtils.cacheUserAgent(NetworkUtils.escapeForLog(userAgent));

                        }
                    };
                    thread.start();
                }
            }
        }
        return NetworkUtils.userAgent;
    }

    /**
     * Any exception while querying the Wi-Fi NetworkInfo, like an absent one, counts as not
     * connected.
     */
    public static boolean isWifiConnected(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) ServiceLocator.getService(context, StringDecoder.decode(""));
        NetworkInfo wifiInf = null;
        try {
            wifiInf = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (final Exception e) {
        }
        if (wifiInf != null) {
            return wifiInf.isConnected();
        }
        return false;
    }

    public static boolean isNetworkConnected(final Context context) {
        boolean isConnected = false;
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) ServiceLocator.getService(context, StringDecoder.decode(""));
            // Get the ActiveNetworkInfo
            final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // A non-null active NetworkInfo counts as connected, even if it is still connecting;
            // any thrown error gives false.
            isConnected = (null != netInfo);
        } catch (final Throwable e) {
        }
        return isConnected;
    }

    /**
     * Returns the shared cache without scanning when privacy mode is on and the device is an
     * emulator, consent is missing, or the cached long is not positive, so in that case the list
     * is usually empty.
     */
    public static ArrayList<InterfaceInfo> listInterfaces() {

        // 受限模式下不获取

        if (AppContextHolder.isPrivacyMode() && (HostEnv.isEmulator() || !AppContextHolder.hasUserConsent()
                || CacheManager.getLong(StringDecoder.decode(""), 0L) <= 0)) {
            return interfaceCache;
        }
        // A non-empty cache is reused; an empty scan leaves the cache empty, so the next call
        // scans again.
        if (!interfaceCache.isEmpty()) {
            return interfaceCache;
        }
        //严格网卡名称匹配
        HashSet<String> namePassList = new HashSet<>(7);
        namePassList.add(StringDecoder.decode(""));
        namePassList.add(StringDecoder.decode(""));
        namePassList.add(StringDecoder.decode(""));
        namePassList.add(StringDecoder.decode(""));
        namePassList.add(StringDecoder.decode(""));
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                String displayName = networkInterface.getDisplayName();
                if (TextUtils.isEmpty(displayName)) {
                    continue;
                }
                String lowDisplayName = displayName.toLowerCase();
                // Names are lower-cased before the exact membership test, so matching ignores case
                // but not partial names.
                if (!namePassList.contains(lowDisplayName)) {
                    continue;
                }
                // Interfaces without a hardware address, such as those whose address cannot be
                // read, are skipped.
                byte[] interfaceMacAddress = networkInterface.getHardwareAddress();
                if (interfaceMacAddress == null) {
                    continue;
                }
                InterfaceInfo info = new InterfaceInfo();
                info.name = lowDisplayName;
                info.hardwareAddress = interfaceMacAddress;
                info.up = networkInterface.isUp();
                interfaceCache.add(info);
            }
        } catch (SocketException e) {
        }
        return interfaceCache;
    }

    /**
     * Under privacy mode with an emulator or no user consent, returns a fixed decoded string (a
     * different one for either of two brands) instead of querying the real user agent.
     */
    public static String getDeviceUserAgent(Context context) {
        if (AppContextHolder.isPrivacyMode()
                && (HostEnv.isEmulator() || !AppContextHolder.hasUserConsent())) {
            String ua = StringDecoder.decode("");
            if (StringDecoder.decode("").equalsIgnoreCase(android.os.Build.BRAND) ||
                    StringDecoder.decode("").equalsIgnoreCase(android.os.Build.BRAND)) {
                ua = StringDecoder.decode("");
            }
            return ua;
        } else {
            return getUserAgent(context);
        }
    }

    /**
     * Holds the lower-cased name, hardware address bytes and up state of one allow-listed
     * interface; toString keeps Object's default form.
     */
    public static class InterfaceInfo {
        public String name;
        public byte[] hardwareAddress;
        public boolean up;

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
