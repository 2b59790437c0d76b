package app.validation;

import alex.errors.ValidationException;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;

import app.analytics2.AnalyticsClient;
import app.lifecycle.StringDecoder;

import ucd.ua3.ua2.util.BundleUtils;

@SuppressLint("LongLogTag")
public class BundleSanitizer {

    private static final int STRING_LIMIT = 1024;
    private static final int LONG_STRING_LIMIT = 10 * 1024;
    private static final int KEY_LENGTH_LIMIT = 60;
    private static final String ERROR_BAD_TYPE = StringDecoder.decode("");
    private static final String LOG_CODE = StringDecoder.decode("");

    /* ====================== ЧАСТЫЕ ВСПОМОГАТЕЛЬНЫЕ УТИЛИТЫ ====================== */

    /** Проверяет, поддерживается ли тип значения в sanitize-логике. */
    public static boolean isSupportedType(Object value) {
        return value instanceof Number || value instanceof String || value instanceof Boolean;
    }

    /**
     * Поток конверсии значений на основе суффикса ключа:
     * значение переносится под ключ без суффикса с приведением типа.
     */
    public static boolean convertSuffixed(String code, int intEventCode, String key, Object value, Bundle target) {
        // Ключи с особым префиксом пропускаем как есть.
        if (key.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        // Строковый суффикс.
        if (key.endsWith(StringDecoder.decode(""))) {
            if (BundleUtils.isString(value)) {
                target.remove(key);
                target.putString(key.substring(0, key.length()
                                - StringDecoder.decode("").length()), (String) value);
                return true;
            } else if (value == null) {
                target.remove(key);
                target.putString(key.substring(0, key.length()
                        - StringDecoder.decode("").length()), null);
                return true;
            }
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE, StringDecoder.decode(""),
                    LOG_CODE);
        } else if (key.endsWith(StringDecoder.decode(""))) {
            // Целочисленный суффикс.
            if (BundleUtils.isIntegral(value)) {
                target.remove(key);
                if (value instanceof Integer) {
                    target.putInt(key.substring(0, key.length()
                                    - StringDecoder.decode("").length()),
                            (Integer) value);
                } else if (value instanceof Long) {
                    target.putLong(key.substring(0, key.length()
                                    - StringDecoder.decode("").length()),
                            (Long) value);
                }
                return true;
            }
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE, StringDecoder.decode(""),
                    LOG_CODE);
        } else if (key.endsWith(StringDecoder.decode(""))) {
            // Суффикс дробного числа.
            if (BundleUtils.isFloating(value)) {
                target.remove(key);
                if (value instanceof Double) {
                    target.putDouble(key.substring(0, key.length()
                                    - StringDecoder.decode("").length()),
                            (Double) value);
                } else if (value instanceof Float) {
                    target.putFloat(key.substring(0, key.length()
                                    - StringDecoder.decode("").length()),
                            (Float) value);
                }
                return true;
            }
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE, StringDecoder.decode(""),
                    LOG_CODE);
        } else if (key.endsWith(StringDecoder.decode(""))) {
            // Логический суффикс.
            if (BundleUtils.isBoolean(value)) {
                target.remove(key);
                target.putBoolean(key.substring(0, key.length()
                                - StringDecoder.decode("").length()),
                        (Boolean) value);
                return true;
            }
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE, StringDecoder.decode(""),
                    LOG_CODE);
        } else {
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE, StringDecoder.decode(""),
                    LOG_CODE);
        }

        return false;
    }
    
    /* ====================== ВАЛИДАЦИЯ ЗНАЧЕНИЙ ====================== */

    /** Базовая проверка ключа и значения внутри объекта {@link Bundle}. */
    public static boolean sanitizeValue(String code, int intEventCode, String key,
                                               Object value, Bundle target, boolean differentiateLongStrings) {
        return checkKey(code, key, value, LOG_CODE)
                && truncateString(code, intEventCode, key, value, target, differentiateLongStrings);
    }

    /**
     * Обрабатывает строки, превышающие лимиты, и конвертирует значения по
     * суффиксу ключа.
     */
    public static boolean truncateString(String code, int intEventCode, String key,
                                           Object value, Bundle target, boolean differentiateLongStrings) {
        if (value == null || isSupportedType(value)) {
            if (!convertSuffixed(code, intEventCode, key, value, target)) {
                return false;
            }
            if (value instanceof String) {
                String stringValue = ((String) value);
                int length = stringValue.length();
                if ((differentiateLongStrings && length > LONG_STRING_LIMIT)
                        || !differentiateLongStrings && length > STRING_LIMIT) {
                    if (differentiateLongStrings) {
                        AnalyticsClient.log(code, key, HINT_LENGTH_EXCEEDED, StringDecoder.decode(""), LOG_CODE);
                        target.putString(key.substring(0, key.length()
                                        - StringDecoder.decode("").length()),
                                stringValue.substring(0, 50)
                                        + StringDecoder.decode("") + HINT_LENGTH_EXCEEDED
                                        + StringDecoder.decode("") + length);
                    } else {
                        AnalyticsClient.log(code, key, HINT_LENGTH_EXCEEDED, StringDecoder.decode(""), LOG_CODE);
                        target.putString(key.substring(0, key.length()
                                        - StringDecoder.decode("").length()),
                                stringValue.substring(0, 50) + StringDecoder.decode("")
                                        + HINT_LENGTH_EXCEEDED + StringDecoder.decode("") + length);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /** Проверка ключа на непустоту и лимит длины. */
    public static boolean checkKey(String code, String key, Object value, String code1) {
        if (TextUtils.isEmpty(key)) {
            AnalyticsClient.log(code, key, StringDecoder.decode(""),
                    StringDecoder.decode("")
                    , code1);
            return false;
        }

        int length = key.length();
        if (length > KEY_LENGTH_LIMIT) {
            throw new ValidationException(code
                    + StringDecoder.decode("") + key
                    + StringDecoder.decode("") +
                    KEY_LENGTH_LIMIT + StringDecoder.decode("") +
                    length);
        }
        return true;
    }

    /**
     * Записывает очищенное значение обратно в целевой {@link Bundle}.
     */
    public static boolean validateBundleValue(String code, String key, Object value,
                                                      Bundle target, Bundle source) {
        return checkKey(code, key, value, EVENTS_CODE_LOG) && truncateBundleString(code, key, value, target, source);
    }

    /**
     * Аналог {@link #truncateString(String, int, String, Object, Bundle, boolean)}
     * для кастомных bundle.
     */
    public static boolean truncateBundleString(String code, String key, Object value,
                                                        Bundle target, Bundle source) {
        if (!convertValue(code, key, value, target, source)) {
            return false;
        }
        if (value instanceof String) {
            String stringValue = ((String) value);
            int length = stringValue.length();
            if (length > STRING_LIMIT) {
                AnalyticsClient.log(code, key, HINT_LENGTH_EXCEEDED,
                        StringDecoder.decode(""), EVENTS_CODE_LOG);
                target.putString(key, stringValue.substring(0, 50)
                        + StringDecoder.decode("") + HINT_LENGTH_EXCEEDED
                        + StringDecoder.decode("") + length);
            }
        }
        return true;
    }

    private static final String EVENTS_CODE_LOG = StringDecoder.decode("");
    private static final String HINT_LENGTH_EXCEEDED = StringDecoder.decode("");

    /**
     * Преобразование записи произвольного {@link Bundle} с учётом суффиксов.
     * Дополнительно поддерживает списки строк.
     */
    public static boolean convertValue(String code, String key, Object value,
                                               Bundle target, Bundle source) {
        // ключи с особым префиксом не трогаем
        if (key.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        if (key.endsWith(StringDecoder.decode(""))) {
            if (BundleUtils.isString(value)) {
                target.remove(key);
                target.putString(key.substring(0, key.length()
                        - StringDecoder.decode("").length()), (String) value);
                return true;
            } else if (value == null) {
                target.remove(key);
                target.putString(key.substring(0, key.length()
                        - StringDecoder.decode("").length()), null);
                return true;
            }
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE,
                    StringDecoder.decode("")
                    , EVENTS_CODE_LOG);
        } else if (key.endsWith(StringDecoder.decode(""))) {
            if (BundleUtils.isIntegral(value)) {
                target.remove(key);
                if (value instanceof Integer) {
                    target.putInt(key.substring(0, key.length()
                            - StringDecoder.decode("").length()), (Integer) value);
                } else if (value instanceof Long) {
                    target.putLong(key.substring(0, key.length()
                            - StringDecoder.decode("").length()), (Long) value);
                }
                return true;
            }
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE,
                    StringDecoder.decode("")
                    , EVENTS_CODE_LOG);
        } else if (key.endsWith(StringDecoder.decode(""))) {
            if (BundleUtils.isFloating(value)) {
                target.remove(key);
                if (value instanceof Double) {
                    target.putDouble(key.substring(0, key.length()
                            - StringDecoder.decode("").length()), (Double) value);
                } else if (value instanceof Float) {
                    target.putFloat(key.substring(0, key.length()
                            - StringDecoder.decode("").length()), (Float) value);
                }
                return true;
            }
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE,
                    StringDecoder.decode("")
                    , EVENTS_CODE_LOG);
        } else if (key.endsWith(StringDecoder.decode(""))) {
            if (BundleUtils.isBoolean(value)) {
                target.remove(key);
                target.putBoolean(key.substring(0, key.length()
                        - StringDecoder.decode("").length()), (Boolean) value);
                return true;
            }
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE,
                    StringDecoder.decode("")
                    , EVENTS_CODE_LOG);
        } else if (key.endsWith(StringDecoder.decode(""))) {
            List<String> values = source.getStringArrayList(key);
            JSONArray jsonArray = new JSONArray();
            if (values == null && (value == null || BundleUtils.isList(value))){
                target.remove(key);
                target.putString(key.substring(0, key.length()
                        - StringDecoder.decode("").length()), null);
                return true;
            }
            final int size = values == null ? 0 : values.size();
            for (int i = 0; i < size; ++i) {
                String val = values.get(i);
                if (checkListItem(code, key, i, val, values)) {
                    // Берём элемент из списка: checkListItem мог его усечь.
                    jsonArray.put(values.get(i));
                }
            }
            if (BundleUtils.isList(value)) {
                target.remove(key);
                target.putString(key.substring(0, key.length()
                        - StringDecoder.decode("").length()),
                        jsonArray.toString());
                return true;
            } else if (value == null) {
                target.remove(key);
                target.putString(key.substring(0, key.length()
                        - StringDecoder.decode("").length()), null);
                return true;
            }
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE,
                    StringDecoder.decode("")
                    , EVENTS_CODE_LOG);
        } else {
            AnalyticsClient.log(code, key, ERROR_BAD_TYPE,
                    StringDecoder.decode(""),
                    EVENTS_CODE_LOG);
        }

        return false;
    }

    public static boolean checkListItem(String intEventCode, String key, int index, String val, List<String> values) {
        if (val == null) {
            AnalyticsClient.log(intEventCode, key, StringDecoder.decode(""),
                    StringDecoder.decode("")
                    , EVENTS_CODE_LOG);
            return false;
        } else {
            int length = val.length();
            if (length > STRING_LIMIT) {
                AnalyticsClient.log(intEventCode, key, HINT_LENGTH_EXCEEDED,
                        StringDecoder.decode(""),
                        EVENTS_CODE_LOG);
                values.set(index, val.substring(0, 50) + StringDecoder.decode("") +
                        HINT_LENGTH_EXCEEDED + StringDecoder.decode("") + length);
            }
            return true;
        }
    }

}
