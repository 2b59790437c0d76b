package app.validation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import app.analytics2.AnalyticsClient;
import app.analytics2.ReflectiveAppInfo;
import app.lifecycle.StringDecoder;
import app.quota.QuotaManager;

import report.dispatch.Dispatcher2;

/**
 * Набор правил для валидации и очистки содержимого {@link Bundle} перед
 * отправкой.
 *
 * Несоответствие требованиям (неправильный ключ, тип данных и т. п.) приводит
 * к логированию и отказу; слишком длинные строки усекаются.
 */
public class BundleValidator {

    private static final int DEFAULT_SIZE_LIMIT = 60;
    private static final String LOG_CODE = StringDecoder.decode("");
    private static final SparseArray<Integer> SIZE_LIMITS = new SparseArray<>();

    /** Особый код события, для которого допускаются более длинные строки. */
    public static boolean isKnownCode(int code) {
        return code == 84047221;
    }

    /* ====================== РЕГИСТР РАЗРЕШЁННЫХ КОДОВ ====================== */

    /**
     * Проверяет доступность кода события для отправки. Белый список зависит от
     * {@link QuotaManager#readSavedLevel()}: уровень {@code 0} разрешает всё,
     * уровень {@code 1} — только заранее оговорённые события, уровень {@code 2} — ничего.
     */
    public static boolean isAllowedCode(int code) {
        int level = QuotaManager.readSavedLevel();
        if (level == 0) {
            return true;
        }
        if (level == 1) {
            return code == 67301493
                    || code == 84040821
                    || code == 84019829
                    || code == 84072309
                    || code == 67297141
                    || code == 67301749;
        }
        return level != 2;
    }

    /**
     * Полная валидация Bundle (ключи и их значения) по коду события.
     */
    public static boolean isValid(int code, Bundle bundle) {
        if (!isAllowedCode(code)) {
            return false;
        }
        if (!Dispatcher2.dispatch(code, bundle)) {
            return false;
        }
        if (code <= 0 || code % 2 == 0) {
            AnalyticsClient.log(
                    codeToString(code),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    LOG_CODE);
            return false;
        }
        if (bundle == null) {
            return true;
        }

        Set<String> keys = new HashSet<>(bundle.keySet());
        if (keys.size() > DEFAULT_SIZE_LIMIT) {
            AnalyticsClient.log(
                    codeToString(code),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    LOG_CODE);
            return false;
        }

        boolean known = isKnownCode(code);
        for (String key : keys) {
            if (!validateEntry(code, key, bundle.get(key), bundle, known)) {
                return false;
            }
        }
        return true;
    }

    public static boolean validateEntry(int code, String key,
                                         Object value, Bundle bundle, boolean differentiateLongStrings) {
        return BundleSanitizer.sanitizeValue(codeToString(code), code, key,
                value, bundle, differentiateLongStrings);
    }

    /**
     * Упрощённая валидация записи {@link Bundle}, принимающего сторонние данные.
     */
    public static boolean isValid(String key, Object value, Bundle target, Bundle source) {
        return BundleSanitizer.validateBundleValue(codeToString(-1), key,
                value, target, source);
    }

    public static String codeToString(int code) {
        return String.valueOf(code);
    }

    /** Возвращает true, если у AppInfo не задан идентификатор или ключ. */
    public static boolean isMissingCredentials(ReflectiveAppInfo appInfo) {
        String id = appInfo.getAppId();
        String token = appInfo.getAppKey();

        if (TextUtils.isEmpty(id)) {
            return true;
        }
        if (TextUtils.isEmpty(token)) {
            return true;
        }

        return false;
    }

    /**
     * Возвращает true, если у AppInfo не хватает данных; бросает исключение,
     * если идентификатор и ключ заданы и совпадают.
     */
    public static boolean checkAppInfo(ReflectiveAppInfo appInfo) {
        if (isMissingCredentials(appInfo)) {
            return true;
        }
        String appId = appInfo.getAppId();
        String appKey = appInfo.getAppKey();
        boolean appMissing = TextUtils.isEmpty(appId)
                || appId.equalsIgnoreCase(StringDecoder.decode(""));
        boolean bundleMissing = TextUtils.isEmpty(appKey)
                || appKey.equalsIgnoreCase(StringDecoder.decode(""));
        if (appMissing || bundleMissing) {
            return false;
        }
        if (appId.equals(appKey)) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(""));
        }
        return false;
    }
}
