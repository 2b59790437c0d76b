package app.device.probe;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/** The device parameters an upload carries. */
public class ParamProvider {
    public static Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("os", String.valueOf(Build.VERSION.SDK_INT));
        return params;
    }
}
