package app.crash.collector;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

import app.lifecycle.StringDecoder;

public class ConfigurationCollector extends BaseCollector {

    public Context context;

    static {
        StringDecoder.decode("");
    }

    public static Object getFieldValue(Map<String, SparseArray<String>> fieldNameMapping, Configuration config,
            Field field) throws IllegalAccessException {
        String fieldName = field.getName();

        if (fieldName.equals(StringDecoder.decode("")) || fieldName.equals(StringDecoder.decode(""))) {
            return field.getInt(config);
        } else if (fieldName.equals(StringDecoder.decode(""))) {
            return joinFlags(fieldNameMapping.get(StringDecoder.decode("")), field.getInt(config));
        } else if (fieldName.equals(StringDecoder.decode(""))) {
            return joinFlags(fieldNameMapping.get(StringDecoder.decode("")), field.getInt(config));
        }

        SparseArray<String> fieldNames = fieldNameMapping.get(fieldName.toUpperCase() + "_");
        if (fieldNames == null) {
            return field.getInt(config);
        }

        String value = fieldNames.get(field.getInt(config));
        if (value == null) {
            return field.getInt(config);
        }

        return value;
    }

    public static String joinFlags(SparseArray<String> fieldNames, int configMask) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < fieldNames.size(); i++) {
            int key = fieldNames.keyAt(i);
            String fieldName = fieldNames.get(key);
            if (!fieldName.endsWith(StringDecoder.decode(""))) {
                continue;
            }
            if ((key & configMask) > 0) {
                if (value.length() > 0) {
                    value.append('+');
                }
                value.append(fieldNames.get(key & configMask));
            }
        }
        return value.toString();
    }

    public static Map<String, SparseArray<String>> buildConstantMaps() {
        Map<String, SparseArray<String>> constantMap = new HashMap<>();
        SparseArray<String> touchscreen = new SparseArray<>();
        SparseArray<String> navigation = new SparseArray<>();
        SparseArray<String> keyboard = new SparseArray<>();
        SparseArray<String> keyboardHidden = new SparseArray<>();
        SparseArray<String> hardKeyboardHidden = new SparseArray<>();
        SparseArray<String> orientation = new SparseArray<>();
        SparseArray<String> screenLayout = new SparseArray<>();
        SparseArray<String> uiMode = new SparseArray<>();
        SparseArray<String> modeFlags = new SparseArray<>();
        Field[] fields = Configuration.class.getFields();

        for (Field field : fields) {
            if (!Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())) {
                continue;
            }

            String fieldName = field.getName();
            try {
                if (fieldName.startsWith(StringDecoder.decode(""))) {
                    touchscreen.put(field.getInt(null), fieldName);
                } else if (fieldName.startsWith(StringDecoder.decode(""))) {
                    keyboard.put(field.getInt(null), fieldName);
                } else if (fieldName.startsWith(StringDecoder.decode(""))) {
                    keyboardHidden.put(field.getInt(null), fieldName);
                } else if (fieldName.startsWith(StringDecoder.decode(""))) {
                    hardKeyboardHidden.put(field.getInt(null), fieldName);
                } else if (fieldName.startsWith(StringDecoder.decode(""))) {
                    navigation.put(field.getInt(null), fieldName);
                } else if (fieldName.startsWith(StringDecoder.decode(""))) {
                    orientation.put(field.getInt(null), fieldName);
                } else if (fieldName.startsWith(StringDecoder.decode(""))) {
                    screenLayout.put(field.getInt(null), fieldName);
                } else if (fieldName.startsWith(StringDecoder.decode(""))) {
                    uiMode.put(field.getInt(null), fieldName);
                } else if (fieldName.startsWith(StringDecoder.decode(""))) {
                    modeFlags.put(field.getInt(null), fieldName);
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            }
        }

        constantMap.put(StringDecoder.decode(""), touchscreen);
        constantMap.put(StringDecoder.decode(""), keyboard);
        constantMap.put(StringDecoder.decode(""), keyboardHidden);
        constantMap.put(StringDecoder.decode(""), hardKeyboardHidden);
        constantMap.put(StringDecoder.decode(""), navigation);
        constantMap.put(StringDecoder.decode(""), orientation);
        constantMap.put(StringDecoder.decode(""), screenLayout);
        constantMap.put(StringDecoder.decode(""), uiMode);
        constantMap.put(StringDecoder.decode(""), modeFlags);

        return constantMap;
    }

    public final String getConfigurationText(Context applicationContext) {
        try {
            Resources resources = applicationContext.getResources();
            Configuration config = resources.getConfiguration();
            StringBuffer configData = new StringBuffer();

            Field[] configFields = config.getClass().getFields();
            Map<String, SparseArray<String>> fieldNameMapping = buildConstantMaps();

            for (Field field : configFields) {
                try {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }

                    String fieldName = field.getName();
                    Object fieldValue;
                    if (field.getType().equals(int.class)) {
                        configData.append(fieldName).append('=');
                        fieldValue = getFieldValue(fieldNameMapping, config, field);
                    } else {
                        Object value = field.get(config);
                        if (value == null) {
                            continue;
                        }
                        configData.append(fieldName).append('=');
                        fieldValue = field.get(config);
                    }
                    configData.append(fieldValue).append('\n');
                } catch (IllegalArgumentException ignored) {} catch (IllegalAccessException ignored) {}
            }

            if (configData.length() > 0) {
                return configData.toString();
            }

            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public ConfigurationCollector(Context applicationContext) {
        this.context = applicationContext;
    }

    @Override
    public void collect(HeraStore store, Thread t, Throwable e) {
        String data = getConfigurationText(context);
        if (data != null) {
            store.getMemoryStore().putFile(StringDecoder.decode(""), data);
        }
    }
}
