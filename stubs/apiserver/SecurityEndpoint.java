/*
 * Stands in for the payment SDK's security gateway (can't be had), at POST /mrpc of ApiServer: the RPC client
 * stand-in (com.alipay.android.phone.mrpc.core.h) posts {"operationType", "group", "params"}.
 * - logCollect(message): the message is Base64 of UTF-8 JSON; a decodable JSON object is kept in logs and answered
 *   {"success":true}, anything else {"success":false}.
 * - reportData(request): the report is kept in reports and answered {"success":true,"resultCode":"<count>"}.
 * Any other operation is answered 404.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SecurityEndpoint {
    public static final List<JsonObject> logs = new CopyOnWriteArrayList<>();
    public static final List<JsonElement> reports = new CopyOnWriteArrayList<>();

    static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Gson gson = new Gson();
            JsonObject call = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            String operation = call.get("operationType").getAsString();
            JsonArray params = call.getAsJsonArray("params");
            JsonObject result = new JsonObject();
            JsonObject answer = new JsonObject();
            if ("logCollect".equals(operation)) {
                try {
                    String message = new String(Base64.getDecoder().decode(params.get(0).getAsString()), StandardCharsets.UTF_8);
                    logs.add(gson.fromJson(message, JsonObject.class));
                    result.addProperty("success", true);
                } catch (RuntimeException e) {
                    result.addProperty("success", false);
                }
                answer.addProperty("result", result.toString());
            } else if ("reportData".equals(operation)) {
                reports.add(params.get(0));
                result.addProperty("success", true);
                result.addProperty("resultCode", String.valueOf(reports.size()));
                answer.add("result", result);
            } else {
                ApiServer.reply(exchange, 404, null, new byte[0]);
                return;
            }
            ApiServer.reply(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
