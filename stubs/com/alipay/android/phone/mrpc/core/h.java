/*
 * Stands in for the Alipay SDK's RPC client (not served), whose gateway can't be had. Each call of a service
 * proxy is posted as JSON {"operationType": method, "group": group, "params": [arguments]} to "mrpc" under the
 * app's one server setting (app.core.common.ServerUrls, so the replacement in stubs/apiserver answers), and the
 * answer's "result" is read as the method's return type. A failed call throws.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.core.common.ServerUrls;

public class h implements w {
    final Gson gson = new Gson();

    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            JsonObject call = new JsonObject();
            call.addProperty("operationType", method.getName());
            call.addProperty("group", config.group);
            call.add("params", gson.toJsonTree(args == null ? new Object[0] : Arrays.asList(args)));
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrls.getBaseUrl() + "mrpc").openConnection();
            try {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(call).getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() != 200) {
                    throw new IllegalStateException("rpc " + method.getName() + ": " + connection.getResponseCode());
                }
                String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                return gson.fromJson(gson.fromJson(body, JsonObject.class).get("result"), method.getGenericReturnType());
            } finally {
                connection.disconnect();
            }
        }));
    }
}
